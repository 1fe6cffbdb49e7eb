/* Stand-in for Material's NavigationMenuSeparatorItem under the shrunk name the app's copy of
 * Material's navigation code uses (i_2): a separator row with its top (a) and bottom (b) padding. */
package com.google.android.material.internal;

public final class i_2 implements h {
    public final int a;
    public final int b;

    public i_2(int paddingTop, int paddingBottom) {
        this.a = paddingTop;
        this.b = paddingBottom;
    }
}
