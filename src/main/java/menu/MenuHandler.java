/*
 * A menu presenter's owner: told when a menu closed (allMenusAreClosing when the whole tree goes)
 * and when a sub-menu opens (true when it handled that).
 */
package menu;

public interface MenuHandler {
    void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuOpened(MenuBuilder menu);
}
