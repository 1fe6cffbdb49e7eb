/*
 * Switches the home fragment's ViewPager2 to the page a tab stands for when that tab is clicked.
 */
package app.ui3;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerTabClickListener implements View.OnClickListener {
    public final int mType;
    public final HomeFragment fragment;

    public PagerTabClickListener(HomeFragment homeFragment, int i) {
        this.mType = i;
        this.fragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // Type 0 selects page 0 and type 1 selects page 1; every other value, not only 2, falls
        // through to page 2.
        int i = this.mType;
        if (i == 0) {
            ((ViewPager2) this.fragment.binding.viewPager).setCurrentItem(0);
            return;
        }
        if (i == 1) {
            ((ViewPager2) this.fragment.binding.viewPager).setCurrentItem(1);
        } else {
            ((ViewPager2) this.fragment.binding.viewPager).setCurrentItem(2);
        }
    }
}
