/*
 * Follows which activity is in front, so a toast can be tied to the screen the user sees, and
 * keeps ActivityStack's list of live activities; the application registers the one instance at
 * start-up.
 */
package toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import activities.ActivityStack;

public final class ToastLifecycle implements Application.ActivityLifecycleCallbacks {
    private static final ToastLifecycle INSTANCE = new ToastLifecycle();

    private WeakReference<Activity> foreground;

    public static ToastLifecycle getInstance() {
        return INSTANCE;
    }

    public Activity getForegroundActivity() {
        return foreground == null ? null : foreground.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        foreground = new WeakReference<>(activity);
        ActivityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foreground = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityStack.remove(activity);
        if (getForegroundActivity() == activity) {
            foreground = null;
        }
    }
}
