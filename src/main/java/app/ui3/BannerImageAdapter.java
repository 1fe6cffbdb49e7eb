/*
 * The three tabs over DanmuFragment's pager: tapping tab i shows page i (the pager's page
 * callback then restyles the tabs and posts event_firstpage_vp_sel).
 */
package app.ui3;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class BannerImageAdapter implements View.OnClickListener {
    public final DanmuFragment fragment;
    public final int index;

    public BannerImageAdapter(DanmuFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        ((ViewPager2) fragment.binding.sidePanel).setCurrentItem(index);
    }
}
