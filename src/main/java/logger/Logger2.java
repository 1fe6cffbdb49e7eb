/*
 * Debug log lines with format arguments, under the given tag.
 */
package logger;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String format, Object... args) {
        Log.d(tag, args == null || args.length == 0 ? format : String.format(format, args));
    }
}
