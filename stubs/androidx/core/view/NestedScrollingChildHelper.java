/* Stand-in for AndroidX Core NestedScrollingChildHelper (Google's repository is not reachable here): the platform View's
 * nested-scrolling calls on the helped view. */
package androidx.core.view;

import android.view.View;

public class NestedScrollingChildHelper {
    private final View mView;
    private boolean mEnabled;

    public NestedScrollingChildHelper(View view) { mView = view; }

    public void setNestedScrollingEnabled(boolean enabled) { mEnabled = enabled; mView.setNestedScrollingEnabled(enabled); }
    public boolean isNestedScrollingEnabled() { return mEnabled; }
    public boolean hasNestedScrollingParent() { return mView.hasNestedScrollingParent(); }
    public boolean startNestedScroll(int axes) { return mEnabled && mView.startNestedScroll(axes); }
    public void stopNestedScroll() { mView.stopNestedScroll(); }
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return mEnabled && mView.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mEnabled && mView.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) { return mEnabled && mView.dispatchNestedFling(velocityX, velocityY, consumed); }
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) { return mEnabled && mView.dispatchNestedPreFling(velocityX, velocityY); }
}
