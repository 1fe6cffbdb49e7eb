/*
 * Handles taps on the screen shown after the questions are done. Index 0 only closes it; index 1
 * closes it and the RealAuthInputActivity screen and publishes an event; index 2 and any other
 * value open EditInfoActivity.
 */
package ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.callback.CallbackDispatcher;
import app.util6.AppUtils;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.auth.QuestionDoneActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;

public final class QuestionDoneClickListener implements View.OnClickListener {
    public final QuestionDoneActivity activity;
    // selects which of the activity's click handlers runs
    public final int index;

    public QuestionDoneClickListener(QuestionDoneActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0 -> {
                activity.finish();
            }

            case 1 -> {
                activity.finish();
                // Closes the RealAuthInputActivity screen as well, then publishes event_goto_mine
                // with the same string as its data.
                AppUtils.finishActivity(RealAuthInputActivity.class);
                CallbackDispatcher.getInstance().postToSubjects("event_goto_mine", "event_goto_mine");
            }

            case 2 -> {
                // Cases 2 and default both open EditInfoActivity and differ only in which helper
                // gives the Intent its context.
                Activity activity1 = QuestionDoneActivity.getActivityContext(activity);
                Intent intent = new Intent(activity1, EditInfoActivity.class);
                activity.startActivity(intent);
            }

            default -> {
                Activity activity2 = QuestionDoneActivity.getHostActivity(activity);
                Intent intent2 = new Intent(activity2, EditInfoActivity.class);
                activity.startActivity(intent2);
            }
        }
    }
}
