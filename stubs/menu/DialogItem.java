/* Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo under the renamed name the app's
 * merged classes use (menu.DialogItem): the menu a cascading popup level shows. */
package menu;

public final class DialogItem {
    public final MenuModel menu;

    public DialogItem(MenuModel menu) {
        this.menu = menu;
    }
}
