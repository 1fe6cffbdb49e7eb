/* Stand-in for AndroidX CoordinatorLayout (Google's repository is not reachable here): a FrameLayout-like parent that places
 * children by layout_gravity and margins, puts a child whose layout_behavior is the app-bar scrolling behaviour below the
 * AppBarLayout, and gives each child's Behavior the chance to lay it out. */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends ViewGroup {
    /** Last window insets seen (the app's merged inset listener keeps them here). */
    public WindowInsetsCompat n;
    /** Whether the status bar background is drawn. */
    public boolean o;
    public ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

    public CoordinatorLayout(Context context) { this(context, null); }
    public CoordinatorLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) {
                if (mOnHierarchyChangeListener != null) mOnHierarchyChangeListener.onChildViewAdded(parent, child);
            }
            @Override public void onChildViewRemoved(View parent, View child) {
                onChildViewsChanged(2);
                if (mOnHierarchyChangeListener != null) mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
            }
        });
    }

    @Override public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) { mOnHierarchyChangeListener = listener; }

    /** Tells the children's behaviours that their dependencies may have moved; type 2 is a removal. */
    public final void onChildViewsChanged(int type) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior b = ((LayoutParams) child.getLayoutParams()).a;
            if (b == null) continue;
            for (int j = 0; j < getChildCount(); j++) {
                View dep = getChildAt(j);
                if (dep != child && b.layoutDependsOn(this, child, dep)) {
                    if (type == 2) b.onDependentViewRemoved(this, child, dep); else b.onDependentViewChanged(this, child, dep);
                }
            }
        }
    }

    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }
    @Override protected LayoutParams generateDefaultLayoutParams() { return new c_2(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }
    @Override public LayoutParams generateLayoutParams(AttributeSet attrs) { return new c_2(getContext(), attrs); }
    @Override protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new c_2((MarginLayoutParams) p) : new c_2(p);
    }

    private View appBar() {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getClass().getName().endsWith("AppBarLayout")) return c;
        }
        return null;
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0, maxH = 0;
        View bar = appBar();
        int barH = 0;
        if (bar != null && bar.getVisibility() != GONE) {
            measureChildWithMargins(bar, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) bar.getLayoutParams();
            barH = bar.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            int used = (c != bar && lp.isScrollingViewBehavior()) ? barH : 0;
            if (lp.a == null || !lp.a.onMeasureChild(this, c, widthMeasureSpec, 0, heightMeasureSpec, used)) {
                if (c != bar) measureChildWithMargins(c, widthMeasureSpec, 0, heightMeasureSpec, used);
            }
            maxW = Math.max(maxW, c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxH = Math.max(maxH, c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + used);
        }
        maxW += getPaddingLeft() + getPaddingRight();
        maxH += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(maxW, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxH, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View bar = appBar();
        int width = r - l, height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (lp.a != null && lp.a.onLayoutChild(this, c, getLayoutDirection())) continue;
            onLayoutChild(c, getLayoutDirection());
            if (c != bar && bar != null && lp.isScrollingViewBehavior()) {
                c.offsetTopAndBottom(bar.getBottom() - c.getTop() + lp.topMargin);
            }
        }
    }

    public void onLayoutChild(View c, int layoutDirection) {
        LayoutParams lp = (LayoutParams) c.getLayoutParams();
        int w = c.getMeasuredWidth(), h = c.getMeasuredHeight();
        int gravity = Gravity.getAbsoluteGravity(lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity, layoutDirection);
        int left, top;
        int pl = getPaddingLeft() + lp.leftMargin, pr = getWidth() - getPaddingRight() - lp.rightMargin;
        int pt = getPaddingTop() + lp.topMargin, pb = getHeight() - getPaddingBottom() - lp.bottomMargin;
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL: left = pl + (pr - pl - w) / 2; break;
            case Gravity.RIGHT: left = pr - w; break;
            default: left = pl; break;
        }
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.CENTER_VERTICAL: top = pt + (pb - pt - h) / 2; break;
            case Gravity.BOTTOM: top = pb - h; break;
            default: top = pt; break;
        }
        c.layout(left, top, left + w, top + h);
    }

    public static class LayoutParams extends MarginLayoutParams {
        /** The child's Behavior. */
        public Behavior a;
        public int gravity = Gravity.NO_GRAVITY;
        public int anchorGravity = Gravity.NO_GRAVITY;
        String behaviorName;

        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(MarginLayoutParams p) { super(p); }
        public LayoutParams(ViewGroup.LayoutParams p) { super(p); }
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String n = attrs.getAttributeName(i);
                if ("layout_gravity".equals(n)) gravity = attrs.getAttributeIntValue(i, Gravity.NO_GRAVITY);
                else if ("layout_anchorGravity".equals(n)) anchorGravity = attrs.getAttributeIntValue(i, Gravity.NO_GRAVITY);
                else if ("layout_behavior".equals(n)) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    behaviorName = res != 0 ? c.getString(res) : attrs.getAttributeValue(i);
                    a = parseBehavior(c, attrs, behaviorName);
                }
            }
        }

        public Behavior getBehavior() { return a; }
        public void setBehavior(Behavior behavior) { a = behavior; }

        boolean isScrollingViewBehavior() {
            return (behaviorName != null && behaviorName.contains("ScrollingViewBehavior"))
                    || (a != null && a.getClass().getName().contains("ScrollingViewBehavior"));
        }

        static Behavior parseBehavior(Context c, AttributeSet attrs, String name) {
            if (name == null || name.isEmpty()) return null;
            String full = name.startsWith(".") ? c.getPackageName() + name : name;
            try {
                return (Behavior) Class.forName(full, false, c.getClassLoader()).getConstructor(Context.class, AttributeSet.class).newInstance(c, attrs);
            } catch (ReflectiveOperationException | RuntimeException e) {
                return null;
            }
        }
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {}
        public Behavior(Context context, AttributeSet attrs) {}
        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) { return false; }
        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) { return false; }
        public void onDependentViewRemoved(CoordinatorLayout parent, V child, View dependency) {}
        public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) { return false; }
        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) { return false; }
        public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, V child, WindowInsetsCompat insets) { return insets; }
    }
}
