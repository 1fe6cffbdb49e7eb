/* Stand-in for Material BottomAppBar (its repository is not reachable here): a bar at the bottom; the window insets it is
 * told to honour (bottom, left, right flags i, j, k) are kept in o, p and q. */
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BottomAppBar extends FrameLayout {
    /** Which window insets the bar pads for: bottom (i), left (j), right (k). */
    public boolean i, j, k;
    /** The bottom, right and left insets last applied. */
    public int o, p, q;
    /** Running menu (d) and fab (e) animations, or null. */
    public android.animation.Animator d, e;

    public BottomAppBar(Context context) { super(context); }
    public BottomAppBar(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Re-applies the insets as padding (after they changed). */
    public final void z() { setPadding(q, getPaddingTop(), p, i ? o : getPaddingBottom()); }

    /** Lays the bar out again with its new padding. */
    public final void y() { requestLayout(); }
}
