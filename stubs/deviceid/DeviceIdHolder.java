/* Stand-in: the device-id helper's cache of the Android id under the short name the app names
 * (deviceid.DeviceIdHolder): null until the id was read once. */
package deviceid;

public final class DeviceIdHolder {
    public static volatile String androidId;

    private DeviceIdHolder() {
    }
}
