/*
 * Which main screen the app is running with: the main activity attaches itself once it is set
 * up, and the rest of the app can ask for it (null once it is gone).
 */
package manager;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class AppStateManager {
    private static AppStateManager instance;
    private WeakReference<Activity> main = new WeakReference<>(null);

    private AppStateManager() {
    }

    public static synchronized AppStateManager getInstance() {
        if (instance == null) {
            instance = new AppStateManager();
        }
        return instance;
    }

    public void attach(Activity activity) {
        main = new WeakReference<>(activity);
    }

    /** The attached main screen, or null when none is attached or it has been destroyed. */
    public Activity getMainActivity() {
        Activity activity = main.get();
        return activity == null || activity.isDestroyed() ? null : activity;
    }
}
