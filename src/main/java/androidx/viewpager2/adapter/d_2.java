/*
 * Pages of a ViewPager2 that are fragments: subclasses give the fragment for a position (c) and
 * the page count. Each page is an empty FrameLayout; when it is on screen the page's fragment is
 * added to the manager b into that frame (created once, kept in c by item id), and only the current
 * page's fragment is resumed (the others are held at STARTED), as c_2 also does. A recycled
 * page's fragment is removed.
 */
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r1_2;

import collection.LongObjectMap;

public abstract class d_2 extends RecyclerView.Adapter<d_2.PageHolder> {
    public final Lifecycle a;
    public final v0_2 b;
    public final LongObjectMap c = new LongObjectMap();
    private androidx.viewpager2.widget.ViewPager2 pager;
    private androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback pageCallback;
    private r1_2 dataObserver;
    private y_2 lifecycleObserver;
    private long resumedItem = -1;

    /* A page: a FrameLayout with its own id that the page's fragment fills. */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(FrameLayout frame) {
            super(frame);
        }
    }

    public d_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        this.b = (v0_2) fragmentManager;
        this.a = lifecycle;
        setHasStableIds(true);
    }

    /* The fragment shown on the page at position. */
    public abstract Fragment c(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setId(android.view.View.generateViewId());
        frame.setSaveEnabled(false);
        return new PageHolder(frame);
    }

    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
        long itemId = holder.getItemId();
        if (this.c.get(itemId) == null) {
            this.c.put(itemId, c(position));
        }
        if (holder.itemView.isAttachedToWindow()) {
            placeFragment(holder);
        }
    }

    @Override
    public final void onViewAttachedToWindow(PageHolder holder) {
        placeFragment(holder);
    }

    @Override
    public final void onViewRecycled(PageHolder holder) {
        long itemId = holder.getItemId();
        Fragment fragment = (Fragment) this.c.get(itemId);
        if (fragment == null || this.b.H()) {
            return;
        }
        this.c.remove(itemId);
        if (fragment.isAdded()) {
            a_2 transaction = new a_2(this.b);
            transaction.i(fragment);
            transaction.h = false;
            this.b.u(transaction, false);
        }
    }

    /* Puts the page's fragment into the page's frame, adding it to the manager the first time. */
    private void placeFragment(PageHolder holder) {
        Fragment fragment = (Fragment) this.c.get(holder.getItemId());
        if (fragment == null || this.b.isDestroyed()) {
            return;
        }
        FrameLayout frame = (FrameLayout) holder.itemView;
        if (fragment.isAdded()) {
            android.view.View view = fragment.getView();
            if (view != null && view.getParent() != frame) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                frame.removeAllViews();
                frame.addView(view);
            }
            return;
        }
        if (this.b.H()) {
            return;
        }
        a_2 transaction = new a_2(this.b);
        transaction.c(frame.getId(), fragment, "f" + holder.getItemId(), 1);
        transaction.j(fragment, Lifecycle.State.STARTED);
        transaction.h = false;
        this.b.u(transaction, false);
        updateMaxLifecycle(false);
    }

    /* Resumes the current page's fragment and holds the other added ones at STARTED. */
    void updateMaxLifecycle(boolean force) {
        if (this.pager == null || this.b.H() || this.pager.getScrollState() != 0 || this.c.isEmpty() || getItemCount() == 0) {
            return;
        }
        int current = this.pager.getCurrentItem();
        if (current >= getItemCount()) {
            return;
        }
        long itemId = current;
        if (itemId == this.resumedItem && !force) {
            return;
        }
        Fragment currentFragment = (Fragment) this.c.get(itemId);
        if (currentFragment == null || !currentFragment.isAdded()) {
            return;
        }
        this.resumedItem = itemId;
        a_2 transaction = new a_2(this.b);
        for (int i = 0; i < this.c.size(); i++) {
            long key = this.c.keyAt(i);
            Fragment fragment = (Fragment) this.c.valueAt(i);
            if (!fragment.isAdded()) {
                continue;
            }
            if (key != itemId) {
                transaction.j(fragment, Lifecycle.State.STARTED);
            }
            fragment.setMenuVisibility(key == itemId);
        }
        transaction.j(currentFragment, Lifecycle.State.RESUMED);
        transaction.h = false;
        this.b.u(transaction, false);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        android.view.ViewParent parent = recyclerView.getParent();
        if (!(parent instanceof androidx.viewpager2.widget.ViewPager2)) {
            throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
        }
        this.pager = (androidx.viewpager2.widget.ViewPager2) parent;
        this.pageCallback = new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                updateMaxLifecycle(false);
            }

            @Override
            public void onPageSelected(int position) {
                updateMaxLifecycle(false);
            }
        };
        this.pager.registerOnPageChangeCallback(this.pageCallback);
        this.dataObserver = new r1_2() {
            @Override
            public void onChanged() {
                updateMaxLifecycle(true);
            }
        };
        registerAdapterDataObserver(this.dataObserver);
        this.lifecycleObserver = (source, event) -> updateMaxLifecycle(false);
        this.a.addObserver(this.lifecycleObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (this.pager == null) {
            return;
        }
        this.pager.unregisterOnPageChangeCallback(this.pageCallback);
        unregisterAdapterDataObserver(this.dataObserver);
        this.a.removeObserver(this.lifecycleObserver);
        this.pager = null;
    }
}
