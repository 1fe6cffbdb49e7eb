/* Stand-in for Material ScrimInsetsFrameLayout (its repository is not reachable here): a FrameLayout that draws its
 * inset foreground (a) over the system-window insets (b). */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsCompat;

public class ScrimInsetsFrameLayout extends FrameLayout {
    /** The inset foreground drawable, or null. */
    public Drawable a;
    /** The current insets, or null. */
    public Rect b;
    private boolean mDrawTop = true, mDrawBottom = true;

    public ScrimInsetsFrameLayout(Context context) { super(context); }
    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Called when new insets arrive. */
    public void a(WindowInsetsCompat insets) {}

    public void setDrawTopInsetForeground(boolean draw) { mDrawTop = draw; }
    public void setDrawBottomInsetForeground(boolean draw) { mDrawBottom = draw; }

    @Override public void draw(Canvas canvas) {
        super.draw(canvas);
        if (b == null || a == null) return;
        int w = getWidth(), h = getHeight();
        if (mDrawTop) { a.setBounds(0, 0, w, b.top); a.draw(canvas); }
        if (mDrawBottom) { a.setBounds(0, h - b.bottom, w, h); a.draw(canvas); }
        a.setBounds(0, b.top, b.left, h - b.bottom); a.draw(canvas);
        a.setBounds(w - b.right, b.top, w, h - b.bottom); a.draw(canvas);
    }
}
