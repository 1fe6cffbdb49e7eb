/* Stand-in for AppCompat's CascadingMenuPopup submenu runnable state under the renamed name the app's
 * merged classes use (dialog.DialogOwner): the cascading popup (dialog) a submenu opens from. */
package dialog;

public final class DialogOwner {
    public final Object dialog;

    public DialogOwner(Object dialog) {
        this.dialog = dialog;
    }
}
