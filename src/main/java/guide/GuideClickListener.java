/*
 * Click listener that a guide overlay sets on each view of its top layout that has a callback: the
 * tap goes to that callback with the dialog.
 */
package guide;

import android.view.View;

import app.dialog.DialogResultCallback;

public final class GuideClickListener implements View.OnClickListener {
    public final BaseDialog dialog;
    public final DialogResultCallback callback;

    public GuideClickListener(BaseDialog dialog, DialogResultCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onDialogDismissed(dialog);
        }
    }
}
