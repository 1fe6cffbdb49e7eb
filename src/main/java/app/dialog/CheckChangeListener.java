/*
 * The clicks of PickerDialog, under the name the dialog uses: a CallPermissionClickListener, so
 * that the dialog's grid adapter takes it as one (the kind picks the action).
 */
package app.dialog;

public final class CheckChangeListener extends CallPermissionClickListener {
    public CheckChangeListener(PickerDialog dialog, int kind) {
        super(dialog, kind);
    }
}
