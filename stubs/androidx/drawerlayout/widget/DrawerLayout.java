/* Stand-in for AndroidX DrawerLayout (Google's repository is not reachable here): the content child fills the layout and
 * drawer children (layout_gravity start or end) sit off screen until opened. */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class DrawerLayout extends ViewGroup {
    public DrawerLayout(Context context) { this(context, null); }
    public DrawerLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    private static boolean isDrawer(View v) { return (((LayoutParams) v.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != 0; }

    public void openDrawer(int gravity) { for (int i = 0; i < getChildCount(); i++) { View c = getChildAt(i); if (isDrawer(c)) ((LayoutParams) c.getLayoutParams()).onScreen = 1f; } requestLayout(); }
    public void closeDrawers() { for (int i = 0; i < getChildCount(); i++) ((LayoutParams) getChildAt(i).getLayoutParams()).onScreen = 0f; requestLayout(); }
    public void closeDrawer(int gravity) { closeDrawers(); }

    /** Set once a cancel event has been sent to the children (mChildrenCanceledTouch; the app's shrunk name r). */
    public boolean r;

    /** The drawer child on the given absolute side (3 left, 5 right), or null (findDrawerWithGravity; shrunk name d). */
    public View d(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int g = Gravity.getAbsoluteGravity(((LayoutParams) c.getLayoutParams()).gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (isDrawer(c) && g == side) return c;
        }
        return null;
    }

    /** The drawer's lock mode (getDrawerLockMode; shrunk name g): drawers are never locked here, so 0 (unlocked). */
    public int g(View drawer) { return 0; }

    /** Closes the given drawer (closeDrawer(View); shrunk name b). */
    public void b(View drawer) { ((LayoutParams) drawer.getLayoutParams()).onScreen = 0f; requestLayout(); }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (isDrawer(c)) measureChildWithMargins(c, MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), 0, MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY), 0);
            else c.measure(MeasureSpec.makeMeasureSpec(w - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h - lp.topMargin - lp.bottomMargin, MeasureSpec.EXACTLY));
        }
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            if (!isDrawer(c)) { c.layout(lp.leftMargin, lp.topMargin, lp.leftMargin + c.getMeasuredWidth(), lp.topMargin + c.getMeasuredHeight()); continue; }
            int cw = c.getMeasuredWidth();
            boolean left = (Gravity.getAbsoluteGravity(lp.gravity, getLayoutDirection()) & Gravity.LEFT) == Gravity.LEFT;
            int x = left ? -cw + (int) (cw * lp.onScreen) : w - (int) (cw * lp.onScreen);
            c.layout(x, lp.topMargin, x + cw, lp.topMargin + c.getMeasuredHeight());
        }
    }

    @Override protected LayoutParams generateDefaultLayoutParams() { return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT); }
    @Override public LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }
    @Override protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }
    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        float onScreen;
        /** Set while the drawer is being settled. */
        public boolean c;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) if ("layout_gravity".equals(attrs.getAttributeName(i))) gravity = attrs.getAttributeIntValue(i, Gravity.NO_GRAVITY);
        }
        public LayoutParams(int width, int height) { super(width, height); }
        public LayoutParams(MarginLayoutParams source) { super(source); }
        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
    }
}
