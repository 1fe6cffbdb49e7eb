/*
 * The tabs of the guard chart screen (GuardCharmActivity): tab n shows page n of its pager.
 */
package guardlistener;

import android.view.View;

import com.dx.ttchat.activity.guard.GuardCharmActivity;

public final class CharmClickListener implements View.OnClickListener {
    public final GuardCharmActivity activity;
    public final int index;

    public CharmClickListener(GuardCharmActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.binding.pager.setCurrentItem(index);
    }
}
