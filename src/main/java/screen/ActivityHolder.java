/*
 * Holds the activity that a deferred task finishes (app.ui3.TaskDispatcher kind 19).
 */
package screen;

import android.app.Activity;

public class ActivityHolder {
    public Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
