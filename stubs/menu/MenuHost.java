/* Stand-in for AppCompat's MenuBuilder.performItemAction under the renamed name the app's merged
 * classes use (menu.MenuHost): runs an entry's action (or opens its submenu) with the given flags
 * (4: close all menus unless the entry opened a submenu), answering whether it was handled. */
package menu;

public interface MenuHost {
    boolean performAction(MenuEntry entry, Object presenter, int flags);
}
