/* Stand-in for the proxy of the HeyTap open-id service's AIDL interface (IOpenID.Stub.Proxy) under
 * the name the app uses: it holds the bound service's binder (a), which callers transact with. */
package j;

import android.os.IBinder;

public class r_2 implements t_2 {
    public IBinder a;

    @Override
    public IBinder asBinder() {
        return a;
    }
}
