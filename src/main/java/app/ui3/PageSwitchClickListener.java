/*
 * Moves TrendsHomeFragment's pager to the page picked by the action code given at construction:
 * codes 0 and 1 select items 0 and 1, and every other code selects item 2.
 */
package app.ui3;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageSwitchClickListener implements View.OnClickListener {
    public final int action;
    public final TrendsHomeFragment owner;

    public PageSwitchClickListener(TrendsHomeFragment fragment, int i) {
        this.action = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not read; only the action code decides the page.
        switch (this.action) {
            case 0:
                ((ViewPager2) this.owner.binding.h).setCurrentItem(0);
                break;
            case 1:
                ((ViewPager2) this.owner.binding.h).setCurrentItem(1);
                break;
            default:
                ((ViewPager2) this.owner.binding.h).setCurrentItem(2);
                break;
        }
    }
}
