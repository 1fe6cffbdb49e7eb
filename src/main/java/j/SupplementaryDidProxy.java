/*
 * The client side of ASUS's device-id service in another process: the service's binder.
 */
package j;

import android.os.IBinder;

public class SupplementaryDidProxy implements BannerImageAdapter {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
