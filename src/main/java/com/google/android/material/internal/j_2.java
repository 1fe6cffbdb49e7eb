/*
 * Pairs one menu entry with a flag, set by f_2, that tells whether the row reserves icon space.
 */
package com.google.android.material.internal;

import menu.MenuEntry;

/** Data holder class for text items in the navigation menu. */
public final class j_2 implements h {

    public final MenuEntry a;

    /** Whether the item reserves space for an icon. */
    public boolean b;

    public j_2(MenuEntry item) {
        this.a = item;
    }
}
