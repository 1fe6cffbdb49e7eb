/* Stand-in: the OAID library's binder-service reader (Android_CN_OAID's per-vendor service call)
 * under the renamed name the app imports: given the vendor's bound service, it reads the OAID and
 * the tracking-limit flag from it (a Pair of the id and the flag, or null). */
package oaid;

import android.os.RemoteException;

public interface OaidCallback {
    Object getOaidFromService(Object service) throws RemoteException;
}
