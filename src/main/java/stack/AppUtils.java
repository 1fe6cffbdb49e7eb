/*
 * The application's view of the activity stack: the newest live activity, and finishing every
 * live activity (as on logout or a forced sign-out).
 */
package stack;

import android.app.Activity;

public final class AppUtils {
    private AppUtils() {
    }

    public static Activity getTopActivity() {
        return ActivityStack.getTopActivity();
    }

    /** Finishes every live activity and empties the stack. */
    public static void finishAll() {
        app.util6.AppUtils.finishAllActivities();
    }
}
