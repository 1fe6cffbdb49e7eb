/*
 * The activities that are alive, oldest first, as the application's lifecycle callbacks add and
 * remove them; findActivity gives the newest one of a class, or null.
 */
package activities;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static synchronized void add(Activity activity) {
        activities.add(activity);
    }

    public static synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends Activity> T findActivity(Class<T> type) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (type.isInstance(activity)) {
                return (T) activity;
            }
        }
        return null;
    }
}
