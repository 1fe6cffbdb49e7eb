/* Stand-in for Material ExtendedFloatingActionButton (its repository is not reachable here): a button with an icon and
 * text; collapsedSize and collapsedPadding give its collapsed (icon only) size. */
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ExtendedFloatingActionButton extends Button {
    public int collapsedSize;
    public int collapsedPadding;
    private boolean mExtended = true;

    public ExtendedFloatingActionButton(Context context) { this(context, null); }
    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        collapsedSize = Math.round(56 * d);
        collapsedPadding = Math.round(16 * d);
    }

    public void extend() { mExtended = true; requestLayout(); }
    public void shrink() { mExtended = false; requestLayout(); }
    public boolean isExtended() { return mExtended; }
}
