/*
 * Switches HomeTopFragment's pager between its two pages: action code 0 selects item 0 and any
 * other code selects item 1, and the clicked view itself is not read.
 */
package app.ui3;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final int action;
    public final HomeTopFragment owner;

    public TabSwitchClickListener(HomeTopFragment fragment, int i) {
        this.action = i;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((ViewPager2) this.owner.binding.viewPager).setCurrentItem(0);
                break;
            default:
                ((ViewPager2) this.owner.binding.viewPager).setCurrentItem(1);
                break;
        }
    }
}
