/* The callback of a contextual action mode: it fills the mode's menu when created, updates it
 * before it shows, handles a tap on one of its items, and is told when the mode ends. */
package actionmode;

import android.view.MenuItem;

import menu.MenuModel;

public interface ActionModeCallback {
    boolean onCreatePanel(ActionModeHandle mode, MenuModel menu);

    boolean onPreparePanel(ActionModeHandle mode, MenuModel menu);

    boolean onMenuItemSelected(ActionModeHandle mode, MenuItem item);

    void onDestroyActionMode(ActionModeHandle mode);
}
