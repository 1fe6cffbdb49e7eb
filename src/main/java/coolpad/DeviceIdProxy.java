/*
 * The client side of Coolpad's device-id service in another process: it holds the service's
 * binder, which the caller transacts on.
 */
package coolpad;

import android.os.IBinder;

public class DeviceIdProxy implements DeviceIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
