/*
 * The binder side of a vendor device-id service: its binder as the service interface (a local one
 * as it is, a remote one wrapped in a proxy), and the ids read from vendors' providers.
 */
package ids;

import android.content.Context;
import android.os.IBinder;

public interface OaidCallback {
    default Object asDeviceIdInterface(IBinder binder) {
        return null;
    }

    default String getOpenId(Context context) {
        return null;
    }

    default Object getOaidFromService(Object service) throws android.os.RemoteException {
        return null;
    }
}
