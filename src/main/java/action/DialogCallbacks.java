/*
 * What a beauty panel's confirm dialog (confirm.ConfirmDialog) does with its buttons: confirmAction
 * runs when the user confirms; cancelling only closes the dialog.
 */
package action;

public final class DialogCallbacks {
    public final Runnable confirmAction;

    public DialogCallbacks(Runnable confirmAction) {
        this.confirmAction = confirmAction;
    }
}
