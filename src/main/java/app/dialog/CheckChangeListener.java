/*
 * The clicks of PickerDialog, under the name the dialog uses: the kind picks the action as in CallPermissionClickListener.
 */
package app.dialog;

import android.view.View;

public final class CheckChangeListener implements View.OnClickListener {
    public final PickerDialog dialog;
    public final int kind;
    private final CallPermissionClickListener delegate;

    public CheckChangeListener(PickerDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
        this.delegate = new CallPermissionClickListener(dialog, kind);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
