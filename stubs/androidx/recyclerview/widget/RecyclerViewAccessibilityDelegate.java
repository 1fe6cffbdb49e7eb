/* Stand-in for AndroidX RecyclerViewAccessibilityDelegate (Google's repository is not reachable here): describes the list
 * and each item to accessibility services. */
package androidx.recyclerview.widget;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    final RecyclerView mRecyclerView;
    private final ItemDelegate mItemDelegate = new ItemDelegate(this);

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) { mRecyclerView = recyclerView; }

    public AccessibilityDelegateCompat getItemDelegate() { return mItemDelegate; }

    @Override public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(RecyclerView.class.getName());
        if (mRecyclerView.getLayoutManager() != null) info.setScrollable(mRecyclerView.canScrollVertically(1) || mRecyclerView.canScrollVertically(-1)
                || mRecyclerView.canScrollHorizontally(1) || mRecyclerView.canScrollHorizontally(-1));
    }

    public static class ItemDelegate extends AccessibilityDelegateCompat {
        final RecyclerViewAccessibilityDelegate mRecyclerViewDelegate;
        public ItemDelegate(RecyclerViewAccessibilityDelegate recyclerViewDelegate) { mRecyclerViewDelegate = recyclerViewDelegate; }
    }
}
