/*
 * A vendor's open anonymous device id (OAID) provider: whether it is available on this device, and
 * the id it reports (in the holder's b), or null.
 */
package device;

import android.content.Context;

import androidx.appcompat.app.n0_2;

public interface DeviceInfoProvider {
    boolean isSupported(Context context);

    n0_2 queryOaid(Context context);
}
