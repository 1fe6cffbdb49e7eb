/*
 * The two tabs at the top of HomeTopFragment: tab 0 shows the recommended users, tab 1 the
 * second list, by moving the fragment's pager.
 */
package app.ui3;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class SettingItemClickListener implements View.OnClickListener {
    public final HomeTopFragment owner;
    public final int index;

    public SettingItemClickListener(HomeTopFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ((ViewPager2) owner.binding.viewPager).setCurrentItem(index == 0 ? 0 : 1);
    }
}
