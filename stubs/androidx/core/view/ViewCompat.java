/* Stand-in for AndroidX Core ViewCompat (Google's repository is not reachable here): the calls the app makes, on android.view.View. */
package androidx.core.view;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowInsets;
import java.util.WeakHashMap;

public class ViewCompat {
    public static final int LAYOUT_DIRECTION_LTR = View.LAYOUT_DIRECTION_LTR;
    public static final int LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL;
    public static final int IMPORTANT_FOR_ACCESSIBILITY_AUTO = 0;
    public static final int IMPORTANT_FOR_ACCESSIBILITY_YES = 1;
    public static final int IMPORTANT_FOR_ACCESSIBILITY_NO = 2;
    public static final int SCROLL_AXIS_NONE = 0;
    public static final int SCROLL_AXIS_HORIZONTAL = 1;
    public static final int SCROLL_AXIS_VERTICAL = 2;

    private static final WeakHashMap<View, ViewPropertyAnimatorCompat> animators = new WeakHashMap<>();

    protected ViewCompat() {}

    public static boolean getFitsSystemWindows(View v) { return v.getFitsSystemWindows(); }
    public static int getLayoutDirection(View v) { return v.getLayoutDirection(); }
    public static void setLayoutDirection(View v, int dir) { v.setLayoutDirection(dir); }
    public static void setPaddingRelative(View v, int start, int top, int end, int bottom) { v.setPaddingRelative(start, top, end, bottom); }
    public static int getPaddingStart(View v) { return v.getPaddingStart(); }
    public static int getPaddingEnd(View v) { return v.getPaddingEnd(); }
    public static void requestApplyInsets(View v) { v.requestApplyInsets(); }
    public static void setBackground(View v, Drawable d) { v.setBackground(d); }
    public static void setClipBounds(View v, Rect r) { v.setClipBounds(r); }
    public static void setElevation(View v, float e) { v.setElevation(e); }
    public static float getElevation(View v) { return v.getElevation(); }
    public static void setTranslationZ(View v, float z) { v.setTranslationZ(z); }
    public static void postInvalidateOnAnimation(View v) { v.postInvalidateOnAnimation(); }
    public static void postOnAnimation(View v, Runnable r) { v.postOnAnimation(r); }
    public static int generateViewId() { return View.generateViewId(); }
    public static int getWindowSystemUiVisibility(View v) { return v.getWindowSystemUiVisibility(); }
    public static boolean isAttachedToWindow(View v) { return v.isAttachedToWindow(); }
    public static boolean isLaidOut(View v) { return v.isLaidOut(); }
    public static int getMinimumHeight(View v) { return v.getMinimumHeight(); }
    public static int getMinimumWidth(View v) { return v.getMinimumWidth(); }
    public static void setImportantForAccessibility(View v, int mode) { v.setImportantForAccessibility(mode); }
    public static void setNestedScrollingEnabled(View v, boolean enabled) { v.setNestedScrollingEnabled(enabled); }
    public static boolean isNestedScrollingEnabled(View v) { return v.isNestedScrollingEnabled(); }
    public static boolean canScrollVertically(View v, int direction) { return v.canScrollVertically(direction); }
    public static boolean canScrollHorizontally(View v, int direction) { return v.canScrollHorizontally(direction); }
    public static void offsetTopAndBottom(View v, int offset) { v.offsetTopAndBottom(offset); }
    public static void offsetLeftAndRight(View v, int offset) { v.offsetLeftAndRight(offset); }

    public static ViewPropertyAnimatorCompat animate(View v) {
        ViewPropertyAnimatorCompat a = animators.get(v);
        if (a == null) { a = new ViewPropertyAnimatorCompat(v); animators.put(v, a); }
        return a;
    }

    public static WindowInsetsCompat getRootWindowInsets(View v) {
        WindowInsets w = v.getRootWindowInsets();
        return w == null ? null : WindowInsetsCompat.toWindowInsetsCompat(w, v);
    }

    public static WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsets w = insets.toWindowInsets();
        if (w == null) return insets;
        WindowInsets r = v.onApplyWindowInsets(w);
        return r.equals(w) ? insets : WindowInsetsCompat.toWindowInsetsCompat(r, v);
    }

    public static WindowInsetsCompat dispatchApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsets w = insets.toWindowInsets();
        if (w == null) return insets;
        return WindowInsetsCompat.toWindowInsetsCompat(v.dispatchApplyWindowInsets(w), v);
    }

    public static void setOnApplyWindowInsetsListener(View v, OnApplyWindowInsetsListener listener) {
        if (listener == null) { v.setOnApplyWindowInsetsListener(null); return; }
        v.setOnApplyWindowInsetsListener((view, insets) -> {
            WindowInsetsCompat r = listener.onApplyWindowInsets(view, WindowInsetsCompat.toWindowInsetsCompat(insets, view));
            WindowInsets out = r == null ? null : r.toWindowInsets();
            return out == null ? insets : out;
        });
    }

    public static void setAccessibilityDelegate(View v, AccessibilityDelegateCompat delegate) {
        v.setAccessibilityDelegate(delegate == null ? null : delegate.getBridge());
    }
}
