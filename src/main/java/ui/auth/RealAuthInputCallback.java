/*
 * Receives the results of requests made from the real-name input screen, with index choosing the
 * request: 0 is the real-name check, any other value is the question list. Both start the progress
 * spinner before the request and stop it after. A passed check updates the cached user info,
 * notifies listeners, swaps the badge views and opens the success screen; a failed check or a
 * failed request opens the failure screen. The question list is cached and shown in a quiz dialog.
 */
package ui.auth;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;
import app.dialog.QuizDialog;

import com.dx.ttchat.activity.auth.RealAuthFailActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.activity.auth.RealAuthOkActivity;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;

import java.util.List;

import retrofit2.Call;

public final class RealAuthInputCallback extends ApiCallback {
    public final RealAuthInputActivity activity;
    // selects which of the activity's request callbacks runs
    public final int index;

    public RealAuthInputCallback(RealAuthInputActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onAfter() {
        switch (index) {
            // Both branches stop the same spinner, so every request ends the same way.
            case 0 -> ((ProgressView) activity.binding.progressView).stopRotation();
            default -> ((ProgressView) activity.binding.progressView).stopRotation();
        }
    }

    @Override
    public void onBefore() {
        switch (index) {
            // Both branches start the same spinner, whatever the request.
            case 0 -> ((ProgressView) activity.binding.progressView).startRotation();
            default -> ((ProgressView) activity.binding.progressView).startRotation();
        }
    }

    @Override
    public boolean onFailure(Call call, XtomResult err) {
        switch (index) {
            case 0 -> {
                activity.log_w("onFailure");
                Intent intent = new Intent(RealAuthInputActivity.activityOf(activity), RealAuthFailActivity.class);
                activity.startActivity(intent);
                return false;
            }

            default -> {
                return false;
            }
        }
    }

    @Override
    public void onSuccess(Call call, List rs) {
        switch (index) {
            case 0 -> {
                // Only the first element is read, and its real_name_auth must be exactly the
                // string "1", so null or any other value counts as a failed check.
                boolean bOK = "1".equals(((Generic) rs.get(0)).getReal_name_auth());
                if (bOK) {
                    // Publishes the new auth state, marks myInfo as verified and stores it in the
                    // application context before sending the refreshed info to listeners.
                    CallbackDispatcher.getInstance().postToSubjects(1, "event_auth_real_state");
                    activity.myInfo.setAuth_real_name(1);
                    activity.getApplicationContext().setMyInfo(activity.myInfo);
                    CallbackDispatcher.getInstance().postToSubjects(activity.myInfo, "event_my_info_refresh");
                    ((TextView) activity.binding.unverifiedText).setVisibility(View.GONE);
                    ((ImageView) activity.binding.verifiedIcon).setVisibility(View.VISIBLE);
                    Intent intent = new Intent(RealAuthInputActivity.activityOf(activity), RealAuthOkActivity.class);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(RealAuthInputActivity.activityOf(activity), RealAuthFailActivity.class);
                    activity.startActivity(intent);
                }
            }

            default -> {
                // Stores the list in AppDataCache.listCache before the quiz dialog is shown.
                AppDataCache.getInstance().listCache = rs;
                QuizDialog newFragment = new QuizDialog();
                newFragment.show(activity.getSupportFragmentManager(), "QuestionDialogFragment");
            }
        }
    }
}
