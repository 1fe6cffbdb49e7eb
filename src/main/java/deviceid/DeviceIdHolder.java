/*
 * Device ids read once per process (the Android id).
 */
package deviceid;

public final class DeviceIdHolder {
    public static volatile String androidId;

    private DeviceIdHolder() {
    }

    /** Runs task on the main thread (face verification's CacheFlushTask hands its video-upload start here). */
    public static void post(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
}
