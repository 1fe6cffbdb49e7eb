/* Stand-in for FaceUnity's kit logger (FULogger; the beauty SDK can't be had here) under the renamed
 * name the app uses (app.log.SdkLog): tagged log lines by level. */
package app.log;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
