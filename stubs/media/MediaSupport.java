/* Stand-in for ExoPlayer's SntpClient state and Log.e (the app names them media.MediaSupport):
 * whether the device-to-NTP time offset is known (guarded by LOCK; no time server is reached here,
 * so it stays unknown unless something sets it), and error logging to the Android log. */
package media;

import android.util.Log;

public final class MediaSupport {
    private MediaSupport() {
    }

    public static final Object LOCK = new Object();

    /** True once the NTP time offset has been resolved; written under LOCK. */
    public static boolean initialized;

    public static void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
