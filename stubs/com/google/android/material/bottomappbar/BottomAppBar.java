/* Stand-in for Material BottomAppBar (its repository is not reachable here): a bar at the bottom; the window insets it is
 * told to honour (bottom, left, right flags i, j, k) are kept in o, p and q. */
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    public boolean i, j, k;
    public int o, p, q;

    public BottomAppBar(Context context) { super(context); }
    public BottomAppBar(Context context, AttributeSet attrs) { super(context, attrs); }
}
