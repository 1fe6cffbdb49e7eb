/*
 * The Samsung device-id service's descriptor.
 */
package j;

public final class SamsungIds {
    public static final String id = "com.samsung.android.deviceidservice.IDeviceIdService";

    private SamsungIds() {
    }
}
