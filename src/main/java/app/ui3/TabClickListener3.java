/*
 * Switches FirstPageFragment2's ViewPager2 between its first two pages, with the page chosen by
 * the mode given at construction.
 */
package app.ui3;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class TabClickListener3
        implements View.OnClickListener {
    public final int mode;
    public final FirstPageFragment2 target;

    public TabClickListener3(FirstPageFragment2 fragment, int mode) {
        super();
        this.mode = mode;
        this.target = fragment;
    }

    public final void onClick(View v) {
        // Mode 0 selects page 0; every other mode selects page 1.
        switch (mode) {
            case 0: {
                ((ViewPager2) this.target.binding.bottomView).setCurrentItem(0);
                break;
            }
            default:
                ((ViewPager2) this.target.binding.bottomView).setCurrentItem(1);
                break;

        }
    }
}
