/*
 * Handles the phases of API requests for VoiceNoteDialog2, and kind sets its role. Kind 0 serves
 * the topic-list fetch: it drives the dialog's progress spinner, then stores and shows the
 * returned topics. Any other kind treats success as a published voice note: it records the send
 * time that the dialog's one-minute limit reads, then closes the dialog.
 */
package app.dialog;

import com.dx.ttchat.model.XtomResult;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.api.ApiCallback;
import toast.ToastUtil;
import retrofit2.Call;

public final class VoiceNoteCallback extends ApiCallback {
    public final int kind;
    public final VoiceNoteDialog2 owner;

    public VoiceNoteCallback(VoiceNoteDialog2 vnd, int i) {
        this.kind = i;
        this.owner = vnd;
    }

    private final void noop() {
    }

    @Override
    public final void onAfter() {
        switch (kind) {
            case 0:
                owner.binding.progressView.stopRotation();
                break;
            default:
                owner.binding.progressView.stopRotation();
                break;
        }
    }

    @Override
    public final void onBefore() {
        // Only kind 0 starts the spinner, but onAfter stops it for every kind.
        switch (kind) {
            case 0:
                owner.binding.progressView.startRotation();
                break;
            default:
                break;
        }
    }

    @Override
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (kind) {
            case 0:
                owner.contentList = list;
                // An empty result still replaces contentList but skips showTips, so the topic
                // texts keep whatever they showed before.
                if (owner.isListEmpty(list)) {
                    owner.binding.levelText.setVisibility(4);
                    break;
                } else if (owner.contentList.size() <= 3) {
                    owner.binding.levelText.setVisibility(4);
                    owner.showTips();
                    break;
                } else {
                    owner.binding.levelText.setVisibility(0);
                    owner.showTips();
                    break;
                }
            default:
                // VoiceNoteDialog2 compares the current time against this stored value and refuses
                // a new send within 60 seconds of it.
                MMKV.defaultMMKV().encode("voice_note_send_time", System.currentTimeMillis());
                ToastUtil.show("发布成功");
                owner.dismiss();
                break;
        }
    }

}
