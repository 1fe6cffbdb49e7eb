/* Stand-in for Material CollapsingToolbarLayout (its repository is not reachable here): a FrameLayout inside an
 * AppBarLayout, shown expanded; its title is kept for callers. */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsCompat;

public class CollapsingToolbarLayout extends FrameLayout {
    /** Window insets last applied (kept when the layout fits system windows). */
    public WindowInsetsCompat y;
    private CharSequence mTitle;

    public CollapsingToolbarLayout(Context context) { super(context); }
    public CollapsingToolbarLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setTitle(CharSequence title) { mTitle = title; }
    public CharSequence getTitle() { return mTitle; }
}
