/*
 * The image loader's log (tag "Sketch"), as app.util3.AppHelper's downloader uses it. A mask given
 * to isLoggable holds a level in its low bits (1 verbose, 2 debug, 4 info, 8 warning, 16 error)
 * and may hold type bits above them (65536: the request flow); it is loggable when its level is at
 * least the set level and its types are all enabled.
 */
package logging;

import android.util.Log;

public final class Logger2 {

    public static final String TAG = "Sketch";
    public static final int LEVEL_VERBOSE = 1;
    public static final int LEVEL_DEBUG = 2;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARNING = 8;
    public static final int LEVEL_ERROR = 16;
    public static final int TYPE_FLOW = 65536;

    private static volatile int level = LEVEL_INFO;
    private static volatile int types = 0;

    private Logger2() {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void setTypes(int newTypes) {
        types = newTypes;
    }

    public static boolean isLoggable(int mask) {
        int lvl = mask & 0xFFFF;
        int typeBits = mask & ~0xFFFF;
        if (lvl != 0 && lvl < level) {
            return false;
        }
        return typeBits == 0 || (types & typeBits) == typeBits;
    }

    /** "module. message" or "module. message. [extra]" when extra is given. */
    public static String formatMessage(String module, String message, Object extra) {
        StringBuilder sb = new StringBuilder();
        if (module != null && !module.isEmpty()) {
            sb.append(module).append(". ");
        }
        sb.append(message);
        if (extra != null) {
            sb.append(". ").append(extra);
        }
        return sb.toString();
    }

    private static String format(String fmt, Object... args) {
        return args == null || args.length == 0 ? fmt : String.format(fmt, args);
    }

    public static void debugFormat(String module, String fmt, Object... args) {
        if (isLoggable(LEVEL_DEBUG)) {
            Log.d(TAG, formatMessage(module, format(fmt, args), null));
        }
    }

    public static void warnFormat(String module, String fmt, Object... args) {
        if (isLoggable(LEVEL_WARNING)) {
            Log.w(TAG, formatMessage(module, format(fmt, args), null));
        }
    }

    public static void errorFormat(String module, String fmt, Object... args) {
        if (isLoggable(LEVEL_ERROR)) {
            Log.e(TAG, formatMessage(module, format(fmt, args), null));
        }
    }

    public static void error(String module, String message) {
        if (isLoggable(LEVEL_ERROR)) {
            Log.e(TAG, formatMessage(module, message, null));
        }
    }

    public static void errorThrowable(String module, String message, Throwable t) {
        if (isLoggable(LEVEL_ERROR)) {
            Log.e(TAG, formatMessage(module, message, null), t);
        }
    }
}
