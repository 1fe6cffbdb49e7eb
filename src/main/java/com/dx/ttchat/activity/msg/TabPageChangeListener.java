/*
 * Follows the two-tab pager of FriendsActivity (kind 0) and InteractActivity (kind 1): each page
 * change restyles the tab titles, as PageChangeListener does for those screens.
 */
package com.dx.ttchat.activity.msg;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    private final PageChangeListener delegate;

    public TabPageChangeListener(Object host, int kind) {
        this.delegate = new PageChangeListener(host, kind);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        delegate.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        delegate.onPageScrollStateChanged(state);
    }
}
