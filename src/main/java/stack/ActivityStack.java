/*
 * Lookups on the stack of live activities (the list that BaseActivity adds itself to, in
 * app.util6.AppUtils): the newest activity, and the newest one of a class.
 */
package stack;

import android.app.Activity;

import java.util.List;

public final class ActivityStack {
    private ActivityStack() {
    }

    /** The newest live activity, or null when none is alive. */
    public static Activity getTopActivity() {
        List<Activity> stack = app.util6.AppUtils.activityStack;
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        return stack.get(stack.size() - 1);
    }

    /** The newest live activity of exactly this class, or null. */
    public static Activity findActivity(Class<?> type) {
        List<Activity> stack = app.util6.AppUtils.activityStack;
        if (stack == null) {
            return null;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i);
            if (activity.getClass() == type) {
                return activity;
            }
        }
        return null;
    }
}
