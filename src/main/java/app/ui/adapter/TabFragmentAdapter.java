/*
 * Supplies pages to a fragment pager from the fragments list: c returns the fragment at a position
 * and getItemCount returns the list size. Both behave the same in either mode. The Fragment
 * constructor binds to that fragment's child manager and lifecycle and takes the list. The manager
 * constructor leaves fragments null until the caller assigns it.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class TabFragmentAdapter extends androidx.viewpager2.adapter.d_2 {
    public ArrayList fragments;
    /**
     * Records which constructor ran, 0 or 1; no method behaves differently because of it.
     */
    public final int mode;

    @Override
    public final Fragment c(int i) {
        switch (this.mode) {
            case 0:
                return (Fragment) this.fragments.get(i);
            default:
                return (Fragment) this.fragments.get(i);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    public TabFragmentAdapter(androidx.fragment.app.v0_2 fragmentManager, androidx.lifecycle.p_2 lifecycle) {
        super(fragmentManager, lifecycle);
        this.mode = 0;
    }

    public TabFragmentAdapter(Fragment fragment, ArrayList arrayList) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.mode = 1;
        this.fragments = arrayList;
    }
}
