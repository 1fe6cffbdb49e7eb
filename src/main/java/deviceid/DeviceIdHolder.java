/*
 * Device ids read once per process (the Android id).
 */
package deviceid;

public final class DeviceIdHolder {
    public static volatile String androidId;

    private DeviceIdHolder() {
    }
}
