/*
 * The tab titles of FriendsActivity: tapping tab i shows page i of its pager.
 */
package com.dx.ttchat.activity.msg;

import android.view.View;

public final class FriendsTabClickListener implements View.OnClickListener {
    public final FriendsActivity activity;
    public final int index;

    public FriendsTabClickListener(FriendsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.binding.viewPager.setCurrentItem(index);
    }
}
