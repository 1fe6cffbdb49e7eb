/*
 * Two callbacks for HomePageActivity. As an activity result callback, it reloads the home page
 * data only when a launched screen returns RESULT_OK with a "changed" extra set to true. As an
 * RxJava Action1, it closes the activity whenever an event arrives.
 */
package app.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dx.ttchat.activity.HomePageActivity;

import rx.functions.Action1;

public final class HomePageResultCallback implements Action1, ActivityResultCallback {
    public final HomePageActivity activity;

    public HomePageResultCallback(HomePageActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult activityResult = (ActivityResult) value;
        int i = HomePageActivity.DEFAULT_ZERO;
        HomePageActivity owner = this.activity;
        // Because of short-circuit evaluation, getData is read only for RESULT_OK, and a missing
        // extra counts as false.
        if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData().getBooleanExtra("changed", false)) {
            owner.loadUserHome();
        }
    }

    @Override
    public final void call(Object event) {
        // The Integer value is not used; any emission finishes the page.
        Integer num = (Integer) event;
        int i = HomePageActivity.DEFAULT_ZERO;
        HomePageActivity homePageActivity = this.activity;
        homePageActivity.finish();
    }
}
