/* Stand-in for AppCompat's MenuBuilder.Callback under the renamed name the app imports (Google's
 * repository is not reachable here): told when a menu item is chosen and when the menu's mode
 * changes. */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
