/*
 * Dismisses the owning RemindDialogFragment on click; kind 0 and every other kind take the same
 * action, so the kind value does not change the outcome.
 */
package app.ui3;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final RemindDialogFragment dialog;
    public final int kind;
    public DismissClickListener(RemindDialogFragment dialog, int kind) {
        this.kind=kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }

    }
}
