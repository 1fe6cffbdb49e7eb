/*
 * Click listener for a MessageFragment's two tabs: index 0 shows the view pager's first page and
 * any other index shows the second.
 */
package app.ui3;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class TabClickListener2 implements View.OnClickListener {

    public final int index;
    public final MessageFragment owner;

    public TabClickListener2(MessageFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0, not only 1, selects page 1.
        switch (index) {
            case 0:
                ((ViewPager) owner.binding.viewPager).setCurrentItem(0);
                return;
            default:
                ((ViewPager) owner.binding.viewPager).setCurrentItem(1);
                return;
        }
    }
}
