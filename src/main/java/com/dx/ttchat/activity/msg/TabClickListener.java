/*
 * Moves the FriendsActivity pager to a page when a tab header is clicked, choosing the page from
 * an index fixed at construction.
 */
package com.dx.ttchat.activity.msg;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {

    public final int tabIndex;
    public final FriendsActivity activity;

    public TabClickListener(FriendsActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 opens page 0; any other index, such as 2 or -1, opens page 1.
        switch (tabIndex) {
            case 0:activity.binding.viewPager.setCurrentItem(0);break;
            default:activity.binding.viewPager.setCurrentItem(1);break;
        }
    }
}
