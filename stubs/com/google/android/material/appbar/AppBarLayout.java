/* Stand-in for Material AppBarLayout (its repository is not reachable here): a vertical LinearLayout at the top of a
 * CoordinatorLayout; offset listeners hear its vertical offset (0 when expanded, minus the scroll range when collapsed). */
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import java.util.ArrayList;

public class AppBarLayout extends LinearLayout {
    /** Window insets last applied (kept when the bar fits system windows). */
    public WindowInsetsCompat g;
    /** The status bar foreground drawable, if any. */
    public Drawable r;
    /** The offset listeners, made on first use (the app's code removes its own from this list). */
    public ArrayList<BaseOnOffsetChangedListener> h;
    private int mOffset;

    public AppBarLayout(Context context) { this(context, null); }
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface BaseOnOffsetChangedListener<T extends AppBarLayout> {
        void onOffsetChanged(T appBarLayout, int verticalOffset);
    }

    public interface OnOffsetChangedListener extends BaseOnOffsetChangedListener<AppBarLayout> {
        @Override void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public void addOnOffsetChangedListener(BaseOnOffsetChangedListener listener) {
        if (h == null) h = new ArrayList<>();
        if (listener != null && !h.contains(listener)) h.add(listener);
    }
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) { addOnOffsetChangedListener((BaseOnOffsetChangedListener) listener); }
    /** addOnOffsetChangedListener, under the name the app's merged code calls. */
    public void a(BaseOnOffsetChangedListener listener) { addOnOffsetChangedListener(listener); }
    public void removeOnOffsetChangedListener(BaseOnOffsetChangedListener listener) { if (h != null) h.remove(listener); }
    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) { if (h != null) h.remove(listener); }

    public int getTopInset() { return g != null ? g.getSystemWindowInsetTop() : 0; }
    public int getTotalScrollRange() {
        int range = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if ((lp.scrollFlags & LayoutParams.SCROLL_FLAG_SCROLL) == 0) break;
            range += c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if ((lp.scrollFlags & LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED) != 0) { range -= c.getMinimumHeight(); break; }
        }
        return Math.max(0, range - getTopInset());
    }

    public void setExpanded(boolean expanded) { setExpanded(expanded, true); }
    public void setExpanded(boolean expanded, boolean animate) { dispatchOffset(expanded ? 0 : -getTotalScrollRange()); }

    @SuppressWarnings("unchecked")
    void dispatchOffset(int offset) {
        mOffset = offset;
        if (h != null) for (BaseOnOffsetChangedListener l : new ArrayList<>(h)) l.onOffsetChanged(this, offset);
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        dispatchOffset(mOffset);
    }

    @Override protected LayoutParams generateDefaultLayoutParams() { return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); }
    @Override public LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }
    @Override protected LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return p instanceof LinearLayout.LayoutParams ? new LayoutParams((LinearLayout.LayoutParams) p) : new LayoutParams(p);
    }
    @Override protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public static final int SCROLL_FLAG_NO_SCROLL = 0;
        public static final int SCROLL_FLAG_SCROLL = 1;
        public static final int SCROLL_FLAG_EXIT_UNTIL_COLLAPSED = 2;
        public static final int SCROLL_FLAG_ENTER_ALWAYS = 4;
        public static final int SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED = 8;
        public static final int SCROLL_FLAG_SNAP = 16;
        int scrollFlags = SCROLL_FLAG_SCROLL;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layout_scrollFlags".equals(attrs.getAttributeName(i))) scrollFlags = attrs.getAttributeIntValue(i, SCROLL_FLAG_SCROLL);
            }
        }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(android.view.ViewGroup.LayoutParams p) { super(p); }
        public LayoutParams(LinearLayout.LayoutParams p) { super(p); }
        public void setScrollFlags(int flags) { scrollFlags = flags; }
        public int getScrollFlags() { return scrollFlags; }
    }

    /** Lays a scrolling sibling out below the app bar (CoordinatorLayout does the placing). */
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {
        public ScrollingViewBehavior() {}
        public ScrollingViewBehavior(Context context, AttributeSet attrs) { super(context, attrs); }
        @Override public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) { return dependency instanceof AppBarLayout; }
    }

    public static class Behavior extends CoordinatorLayout.Behavior<AppBarLayout> {
        public Behavior() {}
        public Behavior(Context context, AttributeSet attrs) { super(context, attrs); }
    }
}
