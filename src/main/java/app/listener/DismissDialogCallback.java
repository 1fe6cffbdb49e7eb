/*
 * Dialog callback that only dismisses the dialog, allowing state loss; the argument must be a
 * BaseDialog.
 */
package app.listener;

import app.dialog.BaseDialog;
import app.dialog.DialogResultCallback;

public final class DismissDialogCallback implements DialogResultCallback {

    public DismissDialogCallback() {}

    @Override
    public void onDialogDismissed(Object dialog) {
        ((BaseDialog) dialog).dismissAllowingStateLoss();
    }
}
