/*
 * Counts the app's started activities into MyApplication.foregroundActivityCount, which
 * isAppForeground reads. When the app comes back to the foreground (the count rises from zero) it
 * posts event_app_foreground.
 */
package com.dx.ttchat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.callback.CallbackDispatcher;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final MyApplication application;
    /** False until the first activity has been started. */
    public boolean startedOnce = false;

    public ActivityLifecycleTracker(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        application.foregroundActivityCount++;
        if (application.foregroundActivityCount == 1) {
            if (startedOnce) {
                CallbackDispatcher.getInstance().postToSubjects(activity.getClass().getSimpleName(), "event_app_foreground");
            }
            startedOnce = true;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (application.foregroundActivityCount > 0) {
            application.foregroundActivityCount--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
