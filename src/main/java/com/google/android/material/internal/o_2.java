/*
 * Forwards each onItemsChanged call to parentMenu with the same structureChanged flag, after the
 * base class has handled it. The constructor passes its arguments straight to SubMenuModel.
 */
package com.google.android.material.internal;

import android.content.Context;

import menu.MenuEntry;
import menu.MenuModel;
import menu.SubMenuModel;

/** Sub menu that also tells its parent menu when its items change. */
public final class o_2 extends SubMenuModel {

    public o_2(Context context, MenuModel menuBuilder, MenuEntry menuItem) {
        super(context, menuBuilder, menuItem);
    }

    @Override
    public final void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        this.parentMenu.onItemsChanged(structureChanged);
    }
}
