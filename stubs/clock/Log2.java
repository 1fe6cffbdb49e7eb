/* Stand-in for ExoPlayer's SntpClient (served only by Google's repository) under the renamed name the
 * app uses (clock.Log2): the device clock's offset from network time, once known (initialized), read
 * under lock. update sets it from a time source's reading. */
package clock;

import android.os.SystemClock;

public final class Log2 {
    public static final Object lock = new Object();
    public static boolean initialized;
    /** Network time minus elapsed realtime, in ms. */
    public static long offsetMs;

    private Log2() {
    }

    /** Takes networkTimeMs, read at elapsed realtime elapsedMs, as the clock's reference. */
    public static void update(long networkTimeMs, long elapsedMs) {
        synchronized (lock) {
            offsetMs = networkTimeMs - elapsedMs;
            initialized = true;
        }
    }

    public static long now() {
        synchronized (lock) {
            return initialized ? SystemClock.elapsedRealtime() + offsetMs : System.currentTimeMillis();
        }
    }
}
