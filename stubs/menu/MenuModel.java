/* Stand-in for AppCompat's MenuBuilder under the second renamed name the app imports (Google's
 * repository is not reachable here): the menu that an action mode's callback fills and prepares;
 * the same menu tree as x.k_2. Its entries (items) are menu.MenuEntry; getVisibleItems lists the
 * visible ones, as a navigation menu's adapter reads them. */
package menu;

import java.util.ArrayList;

public abstract class MenuModel extends MenuBuilder {
    public final ArrayList<MenuEntry> items = new ArrayList<>();

    /** Closes the menu; closeAllMenus also closes the menus it opened from (MenuBuilder.close(boolean)). */
    public void close(boolean closeAllMenus) {
        close();
    }

    /** The menu's items changed (structureChanged: added, removed or regrouped); no presenters are attached here. */
    public void onItemsChanged(boolean structureChanged) {
    }

    public ArrayList<MenuEntry> getVisibleItems() {
        ArrayList<MenuEntry> visible = new ArrayList<>();
        for (MenuEntry entry : items) {
            if (entry.isVisible()) {
                visible.add(entry);
            }
        }
        return visible;
    }
}
