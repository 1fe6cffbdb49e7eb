/*
 * A menu's owner: told when an item is chosen (true when it handled it) and when the menu's items
 * change.
 */
package menu;

import android.view.MenuItem;

public interface ViewHandler {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuChanged(MenuBuilder menu);
}
