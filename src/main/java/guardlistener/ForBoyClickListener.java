/*
 * The "my guard" screen of a male user (GuardForBoyActivity): kind 0, the title bar's icon, opens
 * the guard chart (GuardCharmActivity); kinds 1 to 3 are its tabs and show pages 0 to 2.
 */
package guardlistener;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.guard.GuardCharmActivity;
import com.dx.ttchat.activity.guard.GuardForBoyActivity;

public final class ForBoyClickListener implements View.OnClickListener {
    public final GuardForBoyActivity activity;
    public final int kind;

    public ForBoyClickListener(GuardForBoyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.startActivity(new Intent(GuardForBoyActivity.contextOf(activity), GuardCharmActivity.class));
            return;
        }
        activity.binding.viewPager.setCurrentItem(kind - 1);
    }
}
