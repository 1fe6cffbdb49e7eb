/* Stand-in: the client-side proxy of Huawei's device-id (OAID) service under the short name the app
 * names (aidl.DeviceIdServiceProxy): it holds the service's binder (remote), which the app's code transacts on. */
package aidl;

import android.os.IBinder;

public class DeviceIdServiceProxy implements DeviceIdService {
    /** The service's binder, set by the code that wraps it. */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
