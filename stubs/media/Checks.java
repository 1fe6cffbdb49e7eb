/* Stand-in for ExoPlayer's Assertions and Log helpers (com.google.android.exoplayer2.util, served
 * only from Google's repository; the app names them media.Checks): argument checks that throw
 * IllegalArgumentException, and warnings to the Android log. */
package media;

import android.util.Log;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(Object errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
