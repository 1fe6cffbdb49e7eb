/* Stand-in: the client-side proxy of Honor's device-id (OAID) service under the short name the app
 * names (app.oaidservice.OaidServiceProxy): it holds the service's binder (remote), which the app's code transacts on. */
package app.oaidservice;

import android.os.IBinder;

public class OaidServiceProxy implements PermissionStateListener {
    /** The service's binder, set by the code that wraps it. */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
