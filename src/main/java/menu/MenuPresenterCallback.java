/*
 * The menu presenter's callback to the window's panel owner: a menu (or one of its sub-menus) was
 * closed, and a sub-menu is opening.
 */
package menu;

import x.k_2;

public interface MenuPresenterCallback {
    void updateMenuPanel(k_2 menu, boolean closeAll);

    boolean onMenuOpened(k_2 menu);
}
