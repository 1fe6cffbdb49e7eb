/*
 * Routes clicks from FirstPageFragment2's views to one of five behaviours, chosen by the action
 * code fixed at construction: 0 for a danmaku item, 1 to 3 for the grid-mode icon, cover image and
 * avatar image, and any other code for the subtitle text. Every branch reads or writes state on
 * the owning fragment, such as its binding, isPressed flag, handler and callbacks. The owner's
 * onCreateView must therefore have built the binding before any click arrives.
 */
package app.ui3;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.callback.CallbackDispatcher;
import app.dialog.VoiceNoteDialog;
import app.dialog.VoiceNoteDialog2;
import app.listener.UiTaskRunnable;
import app.ui.click.CommonDialog;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.DanMuData;
import com.dx.ttchat.model.VoiceNote;
import com.dx.ttchat.util.AppDataCache;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public final class VoiceNoteClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; the owner passes 0 to 4, and any value above 3 falls to the
     * default branch.
     */
    public final int action;
    public final FirstPageFragment2 owner;

    public VoiceNoteClickListener(FirstPageFragment2 fragment, int i) {
        this.action = i;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FirstPageFragment2 firstPageFragment2 = this.owner;
                if (firstPageFragment2.isPressed) {
                    return;
                }
                // Debounce: the flag is cleared again after one second
                firstPageFragment2.isPressed = true;
                firstPageFragment2.binding.shadowView.postDelayed(new UiTaskRunnable(this, 24), 1000L);
                // addDanmaku tags every item view with its VoiceNote and, under a resource key, a
                // DanMuData, so both tags are present when an item is clicked.
                VoiceNote voiceNote = (VoiceNote) view.getTag();
                DanMuData danMuData = (DanMuData) view.getTag(2131296278);
                // Each click flips the item's stop-move flag, so one click sets it and the next
                // click clears it.
                danMuData.setStop_move(!danMuData.isStop_move());
                // The clicked note and its data are placed in the AppDataCache singleton before
                // the dialog is created, replacing whatever the previous click stored.
                AppDataCache.getInstance().voiceNote = voiceNote;
                AppDataCache.getInstance().danMuData = danMuData;
                // The dialog is shown only while the fragment is added, not detached and not being
                // removed, because it goes through the fragment's parent fragment manager; the
                // analytics event below is sent either way.
                if (firstPageFragment2.isAdded() && !firstPageFragment2.isDetached() && !firstPageFragment2.isRemoving()) {
                    VoiceNoteDialog voiceNoteDialog = new VoiceNoteDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("vouchers", 1);
                    voiceNoteDialog.setArguments(bundle);
                    voiceNoteDialog.show(firstPageFragment2.getParentFragmentManager(), "VoiceNotePlayDialogFragment");
                }
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("gender", 2);
                MobclickAgent.onEventObject(firstPageFragment2.getContext(), "meet_voice_click", hashMap);
                break;
            case 1:
                FirstPageFragment2 firstPageFragment22 = this.owner;
                // switchGridMode's boolean result picks the icon; onActivityCreated uses the same
                // two images from isGridMode, so the two mappings must stay in step.
                if (((MainActivity) firstPageFragment22.getActivity()).toggleGridList()) {
                    firstPageFragment22.binding.coverFilterImage.setImageResource(2131231437);
                } else {
                    firstPageFragment22.binding.coverFilterImage.setImageResource(2131231436);
                }
                CallbackDispatcher.getInstance().postToSubjects(0, "event_firstpage_switch_grid");
                break;
            case 2:
                FirstPageFragment2 firstPageFragment23 = this.owner;
                new CommonDialog(firstPageFragment23.getActivity(), "自动接听", "开启后来电可以自动接听\n再次点击即可关闭", "取消", "允许", -7697782, -46004, firstPageFragment23.cacheListener).show();
                break;
            case 3:
                FirstPageFragment2 firstPageFragment24 = this.owner;
                // A title visibility of 8 (GONE) marks the off state: the click shows the title
                // and avatar, creates the handler on first use and schedules hideRunnable after
                // 1.5 s. Otherwise any pending hideRunnable is cancelled, the cover image returns,
                // the avatar, badge and title are set GONE and auto-accept is switched off on the
                // application.
                if (firstPageFragment24.binding.fansCountText.getVisibility() == 8) {
                    firstPageFragment24.binding.coverImage.setVisibility(8);
                    firstPageFragment24.binding.avatarImage.setVisibility(0);
                    firstPageFragment24.binding.avatarImage.setImageResource(2131231435);
                    firstPageFragment24.binding.fansCountText.setVisibility(0);
                    if (firstPageFragment24.handler == null) {
                        firstPageFragment24.handler = new Handler();
                    }
                    firstPageFragment24.handler.postDelayed(firstPageFragment24.hideRunnable, 1500L);
                } else {
                    Handler handler = firstPageFragment24.handler;
                    if (handler != null) {
                        handler.removeCallbacks(firstPageFragment24.hideRunnable);
                    }
                    firstPageFragment24.binding.coverImage.setVisibility(0);
                    firstPageFragment24.binding.avatarImage.setVisibility(8);
                    firstPageFragment24.binding.liveBadgeImage.setVisibility(8);
                    firstPageFragment24.binding.fansCountText.setVisibility(8);
                    firstPageFragment24.getMyApplication().setAuto_accept(false);
                }
                break;
            default:
                VoiceNoteDialog2 voiceNoteDialog2 = new VoiceNoteDialog2();
                FragmentManager parentFragmentManager = this.owner.getParentFragmentManager();
                voiceNoteDialog2.show(parentFragmentManager, "VoiceNoteSendDialog");
                break;
        }
    }
}
