/*
 * Stand-in for the push SDK's log under the renamed name that the app's support code uses
 * (app.log.ParamLogger.log): writes the message to the log.
 */
package app.log;

import android.util.Log;

public final class ParamLogger {

    private ParamLogger() {
    }

    public static void log(String message) {
        Log.d("mcssdk", message);
    }
}
