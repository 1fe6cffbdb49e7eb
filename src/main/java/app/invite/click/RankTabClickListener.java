/*
 * Switches the view pager of InviteRankActivity to the page for tabIndex, with one listener per
 * tab.
 */
package app.invite.click;

import android.view.View;

import com.dx.ttchat.activity.invite.InviteRankActivity;

public final class RankTabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final InviteRankActivity activity;
    public RankTabClickListener(InviteRankActivity activity,int i) {
        tabIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 and 1 map to the same page; any other value, including a negative one, opens
        // page 2.
        switch (tabIndex) {
            case 0:
                activity.binding.pager.setCurrentItem(0);
                return;
            case 1:
                activity.binding.pager.setCurrentItem(1);
                return;
            default:
                activity.binding.pager.setCurrentItem(2);
        }
    }
}
