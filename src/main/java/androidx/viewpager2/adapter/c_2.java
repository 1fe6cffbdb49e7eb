/*
 * Keeps the fragments in adapter f's map c in line with ViewPager2 d's current page. b(force)
 * checks d's scroll state and current item, then puts every added fragment into one a_2
 * transaction with a Lifecycle.State. e remembers the last item handled, so repeat calls return
 * early. d must be assigned before b runs.
 */
package androidx.viewpager2.adapter;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r1_2;
import androidx.viewpager2.widget.ViewPager2;

import collection.LongObjectMap;

public final class c_2 {
    public final d_2 f;
    public b_2 a;
    public y_2 c;
    public r1_2 b;
    public ViewPager2 d;
    /**
     * -1 matches no position, so the first call to b never hits the repeat check.
     */
    public long e = -1;

    public c_2(d_2 adapter) {
        this.f = adapter;
    }

    /**
     * Any parent other than a ViewPager2 throws, including none, and the message names that
     * parent.
     */
    public static ViewPager2 a(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /* Caps every added fragment at STARTED and resumes only the one for the current page. */
    public final void b(boolean force) {
        Fragment fragment;
        d_2 adapter = this.f;
        v0_2 fragmentManager = adapter.b;
        // Nothing happens unless H() on the adapter's manager is false and the pager is idle (0).
        if (fragmentManager.H() || this.d.getScrollState() != 0) {
            return;
        }
        LongObjectMap fragments = adapter.c;
        if (fragments.isEmpty() || adapter.getItemCount() == 0) {
            return;
        }
        int currentItem = this.d.getCurrentItem();
        if (currentItem >= adapter.getItemCount()) {
            return;
        }
        // The page position itself is the map key. e changes only after an added fragment is
        // found, so a miss leaves e unchanged.
        long itemId = currentItem;
        if (itemId == this.e && !force) {
            return;
        }
        Fragment fragment2 = (Fragment) fragments.get(itemId);
        if (fragment2 == null || !fragment2.isAdded()) {
            return;
        }
        this.e = itemId;
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        int i = 0;
        Fragment fragment3 = null;
        // With keys 0, 1, 2 and current 1: fragments 0 and 2 get STARTED, fragment 1 gets RESUMED
        // after the loop, and only 1 has menu visibility.
        while (true) {
            if (i >= fragments.size()) {
                fragment = fragment3;
                break;
            }
            long key = fragments.keyAt(i);
            fragment = (Fragment) fragments.valueAt(i);
            if (fragment.isAdded()) {
                if (key != this.e) {
                    transaction.j(fragment, Lifecycle.State.STARTED);
                } else {
                    fragment3 = fragment;
                }
                fragment.setMenuVisibility(key == this.e);
            }
            i++;
        }
        if (fragment != null) {
            transaction.j(fragment, Lifecycle.State.RESUMED);
        }
        if (transaction.a.isEmpty()) {
            return;
        }
        if (!transaction.g) {
            transaction.h = false;
            transaction.q.u(transaction, false);
            return;
        }
        throw new IllegalStateException("This transaction is already being added to the back stack");
    }
}
