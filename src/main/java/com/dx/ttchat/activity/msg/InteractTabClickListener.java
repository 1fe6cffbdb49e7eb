/*
 * The tab titles of InteractActivity: tapping tab i shows page i of its pager.
 */
package com.dx.ttchat.activity.msg;

import android.view.View;

public final class InteractTabClickListener implements View.OnClickListener {
    public final InteractActivity activity;
    public final int index;

    public InteractTabClickListener(InteractActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.binding.viewPager.setCurrentItem(index);
    }
}
