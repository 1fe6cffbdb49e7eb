/*
 * The "my guard" screen of a female user (GuardForGirlActivity): kind 0, the title bar's icon,
 * opens the guard chart (GuardCharmActivity); kinds 1 and 2 are its tabs and show pages 0 and 1.
 */
package guardlistener;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.guard.GuardCharmActivity;
import com.dx.ttchat.activity.guard.GuardForGirlActivity;

public final class ForGirlClickListener implements View.OnClickListener {
    public final GuardForGirlActivity activity;
    public final int kind;

    public ForGirlClickListener(GuardForGirlActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.startActivity(new Intent(GuardForGirlActivity.contextOf(activity), GuardCharmActivity.class));
            return;
        }
        activity.binding.pager.setCurrentItem(kind - 1);
    }
}
