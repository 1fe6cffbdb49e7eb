/* Stand-in: the client-side proxy of ZUI (Lenovo)'s device-id (OAID) service under the short name the app
 * names (zui.DeviceIdProxy2): it holds the service's binder (remote), which the app's code transacts on. */
package zui;

import android.os.IBinder;

public class DeviceIdProxy2 implements DeviceIdInterface2 {
    /** The service's binder, set by the code that wraps it. */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
