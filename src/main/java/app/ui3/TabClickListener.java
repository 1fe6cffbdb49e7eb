/*
 * Switches the ViewPager2 of a TabbedListFragment when a tab is tapped: index 0 shows page 0, and
 * every other index shows page 1, so only two pages can be reached from here.
 */
package app.ui3;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final TabbedListFragment owner;

    public TabClickListener(TabbedListFragment fragment, int i) {
        this.index = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        TabbedListFragment fragment = this.owner;
        switch (this.index) {
            case 0:
                ((ViewPager2) fragment.binding.footerView).setCurrentItem(0);
                return;
            default:
                ((ViewPager2) fragment.binding.footerView).setCurrentItem(1);
                return;
        }
    }
}
