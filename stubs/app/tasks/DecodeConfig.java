/*
 * Stand-in for AndroidX WorkManager's Logger (Google's repository is not reachable here) under the
 * renamed name that the app's merged code uses (app.tasks.DecodeConfig): get gives the shared
 * logger, log writes a debug line with any throwables.
 */
package app.tasks;

import android.util.Log;

public class DecodeConfig {

    private static final DecodeConfig INSTANCE = new DecodeConfig();

    public static DecodeConfig get() {
        return INSTANCE;
    }

    public void log(String tag, String message, Throwable... throwables) {
        if (throwables != null && throwables.length >= 1) {
            Log.d(tag, message, throwables[0]);
        } else {
            Log.d(tag, message);
        }
    }
}
