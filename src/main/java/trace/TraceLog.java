/*
 * Debug log of the IFAA service connection.
 */
package trace;

import android.util.Log;

public final class TraceLog {
    private static final String TAG = "IFAA";

    private TraceLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
