/*
 * Reads the device id from a vendor's device-id service interface (as asInterface returned it).
 */
package df;

import android.os.RemoteException;

public interface MenuClickListener {
    Object readDeviceId(Object service) throws RemoteException;
}
