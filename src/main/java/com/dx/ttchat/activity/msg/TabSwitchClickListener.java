/*
 * Moves the InteractActivity pager to the tab this listener was built for: index 0 selects page 0,
 * any other index selects page 1.
 */
package com.dx.ttchat.activity.msg;

import android.view.View;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final InteractActivity activity;
    public TabSwitchClickListener(InteractActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        switch (tabIndex) {
            case 0:
                activity.binding.viewPager.setCurrentItem(0);
                break;
            // Any nonzero index, e.g. 5, still selects page 1.
            default:
                activity.binding.viewPager.setCurrentItem(1);
                break;
        }
    }
}
