/* The app's copy of Material's NavigationMenuPresenter under the shrunk name the app's copy of Material's
 * navigation code uses (n_2): the header layout (b), the menu (c), the adapter (e), the inflater (f),
 * the subheader text appearance and colour (g, h), the item text appearance and colour (i, j), the
 * icon tint (k), the item background (l), item horizontal and vertical padding (m, n), icon padding
 * (o) and size (p, used when t), divider insets (q, r), subheader inset (s), max lines (v), the
 * separator padding (x) and the item click listener (z). */
package com.google.android.material.internal;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import menu.MenuModel;

public class n_2 {
    public LinearLayout b;
    public MenuModel c;
    public f_2 e;
    public LayoutInflater f;
    public int g;
    public ColorStateList h;
    public int i;
    public ColorStateList j;
    public ColorStateList k;
    public Drawable l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public boolean t;
    public int v = 1;
    public int x;
    public View.OnClickListener z;
}
