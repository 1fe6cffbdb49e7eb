/* Stand-in for Sketch's SLog (me.panpf:sketch, not served from Maven Central) under the renamed name
 * the app's disk-cache code uses (log.Logcat): level-gated logging with format strings. */
package log;

import android.util.Log;

public final class Logcat {
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARNING = 8;
    public static final int LEVEL_ERROR = 16;
    /** The lowest level logged (and the debug types enabled in the upper half). */
    public static int level = LEVEL_INFO;

    private Logcat() {
    }

    /** True when the level in the low 16 bits is at or above the current level. */
    public static boolean isLoggable(int mask) {
        return (mask & 0xFFFF) >= (level & 0xFFFF);
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void debug(String tag, String format, Object... args) {
        if (isLoggable(LEVEL_DEBUG)) {
            Log.d("Sketch", tag + ". " + format(format, args));
        }
    }

    public static void warning(String tag, String format, Object... args) {
        if (isLoggable(LEVEL_WARNING)) {
            Log.w("Sketch", tag + ". " + format(format, args));
        }
    }

    public static void error(String tag, String format, Object... args) {
        if (isLoggable(LEVEL_ERROR)) {
            Log.e("Sketch", tag + ". " + format(format, args));
        }
    }
}
