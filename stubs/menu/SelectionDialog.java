/* Stand-in for AppCompat's CascadingMenuPopup under the renamed name the app's merged classes use
 * (menu.SelectionDialog): closingMenu is set while a submenu's parent menu is being closed from
 * inside the popup (mShouldCloseImmediately), so the close is not taken for a dismissal. */
package menu;

public class SelectionDialog {
    public boolean closingMenu;
}
