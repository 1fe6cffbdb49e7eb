/*
 * Clicks of GuardListForGirlActivity by tag: 0, the guard header's title, opens last week's
 * contribution list (type 1) of the same user; 1, the header's top-three area (attached only once
 * a guard exists), opens the home page of the first-ranked guard; 2, the "my guard" line, opens
 * the home page of the user in guardMe.
 */
package handler;

import android.content.Intent;
import android.view.View;

import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.guard.GuardListForGirlActivity;
import com.dx.ttchat.model.GuardForGirl;

public final class ClickHandler implements View.OnClickListener {
    public final GuardListForGirlActivity activity;
    public final int tag;

    public ClickHandler(GuardListForGirlActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        switch (tag) {
            case 0: {
                Intent intent = new Intent(activity, GuardListForGirlActivity.class);
                intent.putExtra("uid", activity.uid);
                intent.putExtra("nickName", activity.nickName);
                intent.putExtra("type", 1);
                activity.startActivity(intent);
                return;
            }
            case 1:
                if (!activity.isListNull(activity.guards)) {
                    HomePageActivity.startHomePage(activity, ((GuardForGirl) activity.guards.get(0)).getId());
                }
                return;
            default:
                if (activity.guardMe != null && activity.guardMe.getId() != null) {
                    HomePageActivity.startHomePage(activity, activity.guardMe.getId());
                }
        }
    }
}
