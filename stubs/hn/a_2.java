/* Stand-in: the OAID library's remote caller of a vendor's id service (Android_CN_OAID's
 * OAIDService.RemoteCaller) under the renamed name the app implements: v turns the bound service's
 * binder into its interface (a local implementation or a proxy), a_7 asks that interface for the id. */
package hn;

import android.os.IBinder;
import android.os.RemoteException;

public interface a_2 {
    Object v(IBinder binder);

    Object a_7(Object service) throws RemoteException;
}
