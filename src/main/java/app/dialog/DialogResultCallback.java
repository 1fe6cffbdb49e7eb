/*
 * Hears a tap on a button of a guide's hint layout; dialog is the BaseDialog showing the guide.
 */
package app.dialog;

public interface DialogResultCallback {
    void onDialogDismissed(Object dialog);
}
