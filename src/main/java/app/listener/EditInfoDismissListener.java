/*
 * Dialog callback for the edit-info screen that closes the dialog and then opens the
 * voice-signature step on the activity.
 */
package app.listener;

import app.dialog.BaseDialog;
import app.dialog.DialogResultCallback;
import com.dx.ttchat.activity.EditInfoActivity;

public final class EditInfoDismissListener implements DialogResultCallback {

    public final EditInfoActivity activity;

    public EditInfoDismissListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The dialog argument must be a BaseDialog, or the cast throws before anything is dismissed.
     */
    @Override
    public void onDialogDismissed(Object dialog) {
        ((BaseDialog) dialog).dismissAllowingStateLoss();
        activity.openVoiceSignature();
    }
}
