/* Stand-in for AndroidX Core NestedScrollingParentHelper (Google's repository is not reachable here): remembers the axes of
 * the nested scroll in progress. */
package androidx.core.view;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollingParentHelper {
    private int mAxes;

    public NestedScrollingParentHelper(ViewGroup viewGroup) {}

    public void onNestedScrollAccepted(View child, View target, int axes) { mAxes = axes; }
    public void onNestedScrollAccepted(View child, View target, int axes, int type) { mAxes = axes; }
    public int getNestedScrollAxes() { return mAxes; }
    public void onStopNestedScroll(View target) { mAxes = 0; }
    public void onStopNestedScroll(View target, int type) { mAxes = 0; }
}
