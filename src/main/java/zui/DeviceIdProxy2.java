/*
 * The client side of Lenovo/ZUI's device-id service in another process: the service's binder.
 */
package zui;

import android.os.IBinder;

public class DeviceIdProxy2 implements DeviceIdInterface2 {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
