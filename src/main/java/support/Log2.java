/*
 * Trace sections around codec work and the elapsed-time baseline: initLock serialises setting the
 * baseline, timeLock guards timeInitialized and initialElapsedTime.
 */
package support;

import android.os.SystemClock;
import android.os.Trace;

public final class Log2 {
    public static final Object initLock = new Object();
    public static final Object timeLock = new Object();
    public static boolean timeInitialized;
    public static long initialElapsedTime;

    private Log2() {
    }

    /** The time since boot in milliseconds. */
    public static long currentElapsed() {
        return SystemClock.elapsedRealtime();
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
