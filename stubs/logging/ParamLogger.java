/* Stand-in for HeyTap (OPPO) push's LogUtil under the renamed name the app's merged classes use
 * (logging.ParamLogger): a debug line in the log. */
package logging;

import android.util.Log;

public final class ParamLogger {
    private ParamLogger() {
    }

    public static void log(String message) {
        Log.d("mcssdk", message);
    }
}
