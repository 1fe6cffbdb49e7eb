/*
 * The tabs of the guard list screen (GuardBoyListActivity): tab n shows page n of its pager.
 */
package guardlistener;

import android.view.View;

import com.dx.ttchat.activity.guard.GuardBoyListActivity;

public final class BoyListClickListener implements View.OnClickListener {
    public final GuardBoyListActivity activity;
    public final int index;

    public BoyListClickListener(GuardBoyListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.binding.viewPager.setCurrentItem(index);
    }
}
