/* Stand-in: the service-side stub class of Huawei's device-id (OAID) service under the short name
 * the app names (aidl.DeviceIdServiceStub); VERSION is the version of the interface the app's proxy
 * speaks (transaction 1 reads the id, 2 the limit-tracking flag). */
package aidl;

public final class DeviceIdServiceStub {
    public static final int VERSION = 1;

    private DeviceIdServiceStub() {
    }
}
