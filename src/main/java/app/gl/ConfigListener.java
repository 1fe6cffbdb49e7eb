/*
 * Reads a vendor's device-id (OAID) service: the Lenovo/ZUI service's id from its interface, and
 * the Nubia provider's id from a context.
 */
package app.gl;

import android.content.Context;

public interface ConfigListener {
    default Object getZuiDeviceId(Object service) throws android.os.RemoteException {
        return null;
    }

    default String getNubiaOaid(Context context) {
        return null;
    }
}
