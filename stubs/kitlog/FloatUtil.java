/* Stand-in for FaceUnity's beauty kit logger under the short name the app's merged classes use
 * (kitlog.FloatUtil; the FaceUnity kit is not served here): writes to the Android log the messages
 * at or above logLevel. */
package kitlog;

import android.util.Log;

public final class FloatUtil {
    public static LogLevel logLevel = LogLevel.OFF;

    private FloatUtil() {
    }

    private static boolean on(LogLevel level) {
        return logLevel != LogLevel.OFF && level.ordinal() >= logLevel.ordinal();
    }

    public static void debug(String tag, String message) {
        if (on(LogLevel.DEBUG)) Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        if (on(LogLevel.INFO)) Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        if (on(LogLevel.WARN)) Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        if (on(LogLevel.ERROR)) Log.e(tag, message);
    }
}
