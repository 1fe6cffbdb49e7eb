/*
 * Logging level of the low-level helpers (level: 0 quiet ... 5 verbose), their tagged log, and
 * the activity behind a view's context (scanForActivity and findActivity unwrap ContextWrappers;
 * null when there is none).
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

public final class LogConfig {
    public static int level = 3;

    private LogConfig() {
    }

    public static void log(String tag, String message) {
        if (level >= 3) {
            Log.d(tag, message);
        }
    }

    public static Activity scanForActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            if (!(c instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                return null;
            }
            c = base;
        }
        return null;
    }

    public static Activity findActivity(Context context) {
        return scanForActivity(context);
    }
}
