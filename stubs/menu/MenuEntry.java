/* Stand-in for AppCompat's MenuItemImpl under the renamed name the app imports (Google's repository
 * is not reachable here): one entry of a menu.MenuModel, with its group, title, icon, sub-menu and
 * checkable/checked/enabled/visible state; an exclusive checkable entry belongs to a radio group. */
package menu;

import android.graphics.drawable.Drawable;

public class MenuEntry {
    public int groupId;
    public int itemId;
    public CharSequence title;
    public Drawable icon;
    public MenuModel subMenu;

    private boolean checkable;
    private boolean checked;
    private boolean exclusiveCheckable;
    private boolean enabled = true;
    private boolean visible = true;

    public MenuEntry(int groupId, int itemId, CharSequence title) {
        this.groupId = groupId;
        this.itemId = itemId;
        this.title = title;
    }

    public boolean isCheckable() { return checkable; }
    public MenuEntry setCheckable(boolean checkable) { this.checkable = checkable; return this; }
    public boolean isChecked() { return checked; }
    public MenuEntry setChecked(boolean checked) { this.checked = checked; return this; }
    public boolean isExclusiveCheckable() { return exclusiveCheckable; }
    public void setExclusiveCheckable(boolean exclusive) { this.exclusiveCheckable = exclusive; }
    public boolean isEnabled() { return enabled; }
    public MenuEntry setEnabled(boolean enabled) { this.enabled = enabled; return this; }
    public boolean isVisible() { return visible; }
    public MenuEntry setVisible(boolean visible) { this.visible = visible; return this; }
    public boolean hasSubMenu() { return subMenu != null; }
    public Drawable getIcon() { return icon; }
    public CharSequence getTitle() { return title; }
}
