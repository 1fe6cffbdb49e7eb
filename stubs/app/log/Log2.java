/* Stand-in for ExoPlayer's util Log (served only by Google's repository) under the renamed name the
 * app uses (app.log.Log2): logging with the throwable's text appended. */
package app.log;

import android.util.Log;

public final class Log2 {
    private Log2() {
    }

    private static String append(String message, Throwable throwable) {
        return throwable == null ? message : message + "\n  " + Log.getStackTraceString(throwable).replace("\n", "\n  ");
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warning(String tag, String message, Throwable throwable) {
        Log.w(tag, append(message, throwable));
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, append(message, throwable));
    }
}
