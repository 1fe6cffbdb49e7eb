/*
 * Runnable that performs one of three EditInfoActivity steps chosen by mode: showing the voice
 * guide, submitting the profile info, or showing the image-upload progress dialog. One class
 * therefore serves all three steps.
 */
package app.listener;

import com.dx.ttchat.activity.EditInfoActivity;

public final class EditInfoTask implements Runnable {
    public final int mode;
    public final EditInfoActivity activity;

    public EditInfoTask(EditInfoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        EditInfoActivity editInfoActivity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultValue = EditInfoActivity.defaultValue;
                editInfoActivity.showVoiceGuide();
                return;
            }
            case 1: {
                int defaultValue = EditInfoActivity.defaultValue;
                // Passes true to submitInfo. Any mode other than 0 and 1 shows the upload progress
                // dialog instead.
                editInfoActivity.submitInfo(true);
                return;
            }
            default:
                editInfoActivity.showProgressDialog("正在上传图片");
                return;
        }
    }
}
