/* Stand-in for AndroidX Core ScrollingView (Google's repository is not reachable here; SmartRefreshLayout checks for it). */
package androidx.core.view;

public interface ScrollingView {
    int computeHorizontalScrollRange();
    int computeHorizontalScrollOffset();
    int computeHorizontalScrollExtent();
    int computeVerticalScrollRange();
    int computeVerticalScrollOffset();
    int computeVerticalScrollExtent();
}
