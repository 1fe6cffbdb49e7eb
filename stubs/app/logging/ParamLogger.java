/*
 * Stand-in for the HeyTap push SDK's log helper under the renamed name that the app's code uses
 * (app.logging.ParamLogger): log writes a debug line under the push tag.
 */
package app.logging;

import android.util.Log;

public final class ParamLogger {

    private ParamLogger() {
    }

    public static void log(String message) {
        Log.d("mcssdk", message == null ? "null" : message);
    }
}
