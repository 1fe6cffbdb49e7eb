/*
 * The client side of Samsung's device-id service in another process: the service's binder.
 */
package j;

import android.os.IBinder;

public class PermissionGrantCallback implements AudioDeviceCallback2 {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
