/* Stand-in for Lottie's Logger (its network cache messages) under the renamed name the app's merged
 * classes use (logging.CacheLogger): trace is a debug mark, warn goes to the log. */
package logging;

import android.util.Log;

public final class CacheLogger {
    private CacheLogger() {
    }

    public static void trace() {
    }

    public static void warn(String message) {
        Log.w("LOTTIE", message);
    }
}
