/*
 * Clicks on DanmuFragment's views, by kind. Kind 0 is a danmaku item: the item stops (or starts)
 * drifting and its voice note opens in VoiceNoteDialog (the note and its danmaku data go through
 * AppDataCache); a second tap within a second is ignored. Kind 1 switches the video-call icon on
 * or off. Kind 2 asks whether calls may be answered automatically. Kind 3 opens the dialog that
 * records a new voice note.
 */
package app.ui3;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import app.dialog.VoiceNoteDialog;
import app.dialog.VoiceNoteDialog2;
import app.ui.click.CommonDialog;
import app.ui.click.DialogChoiceListener;

import com.dx.ttchat.R;
import com.dx.ttchat.model.DanMuData;
import com.dx.ttchat.model.VoiceNote;
import com.dx.ttchat.util.AppDataCache;

public final class MainClickListener implements View.OnClickListener {
    public final DanmuFragment fragment;
    public final int kind;
    /** When the last item tap was taken, for the one-second guard. */
    public long lastItemClick;

    public MainClickListener(DanmuFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DanmuFragment f = this.fragment;
        switch (kind) {
            case 0: {
                long now = SystemClock.elapsedRealtime();
                if (now - lastItemClick < 1000L) {
                    return;
                }
                lastItemClick = now;
                VoiceNote note = (VoiceNote) view.getTag();
                DanMuData data = (DanMuData) view.getTag(R.id.item_voucher_main);
                if (data != null) {
                    data.setStop_move(!data.isStop_move());
                }
                AppDataCache.getInstance().voiceNote = note;
                AppDataCache.getInstance().danMuData = data;
                if (f.isAdded() && !f.isDetached() && !f.isRemoving()) {
                    VoiceNoteDialog dialog = new VoiceNoteDialog();
                    Bundle args = new Bundle();
                    args.putInt("vouchers", 1);
                    dialog.setArguments(args);
                    dialog.show(f.getParentFragmentManager(), "VoiceNotePlayDialogFragment");
                }
                return;
            }
            case 1: {
                view.setSelected(!view.isSelected());
                ((ImageView) view).setImageResource(view.isSelected() ? R.drawable.video_on : R.drawable.video_off);
                return;
            }
            case 2: {
                DialogChoiceListener answer = new DialogChoiceListener() {
                    @Override
                    public void sel_button_1() {
                    }

                    @Override
                    public void sel_button_2() {
                        f.getMyApplication().setAuto_accept(true);
                    }
                };
                new CommonDialog(f.getActivity(), "自动接听", "开启后来电可以自动接听\n再次点击即可关闭", "取消", "允许", -7697782, -46004, answer).show();
                return;
            }
            default:
                new VoiceNoteDialog2().show(f.getParentFragmentManager(), "VoiceNoteSendDialog");
        }
    }
}
