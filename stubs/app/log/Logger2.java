/*
 * Stand-in for Sketch's SLog under the renamed name that the app's merged code uses
 * (app.log.Logger2): levels verbose 65537, debug 65538, info 65540, warn 65544, error 65552;
 * messages at or above the set level go to the Android log, formatted with String.format.
 */
package app.log;

import android.util.Log;

import java.util.Locale;

public final class Logger2 {

    public static final int LEVEL_VERBOSE = 65537;
    public static final int LEVEL_DEBUG = 65538;
    public static final int LEVEL_INFO = 65540;
    public static final int LEVEL_WARNING = 65544;
    public static final int LEVEL_ERROR = 65552;

    private static final String TAG = "Sketch";
    private static volatile int level = LEVEL_INFO;

    private Logger2() {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static boolean isLoggable(int wanted) {
        return wanted >= level;
    }

    public static void debug(String module, String format, Object... args) {
        if (isLoggable(LEVEL_DEBUG)) {
            Log.d(TAG, text(module, format, args));
        }
    }

    public static void warn(String module, String format, Object... args) {
        if (isLoggable(LEVEL_WARNING)) {
            Log.w(TAG, text(module, format, args));
        }
    }

    public static void error(String module, String message) {
        if (isLoggable(LEVEL_ERROR)) {
            Log.e(TAG, text(module, message));
        }
    }

    private static String text(String module, String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        return module == null ? message : module + ". " + message;
    }
}
