/*
 * The beauty kit's log lines (debug and info) with a tag.
 */
package log;

import android.util.Log;

public final class FloatUtil {
    private FloatUtil() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
