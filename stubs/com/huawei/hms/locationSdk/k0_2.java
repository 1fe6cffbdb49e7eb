/* Stand-in for a Huawei location SDK internal (obfuscated name k0_2, HMS Core can't be had here):
 * a location result waiting to be handed to its callback. */
package com.huawei.hms.locationSdk;

import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationResult;

public class k0_2 {
    public final LocationCallback callback;
    public final LocationResult result;

    public k0_2(LocationCallback callback, LocationResult result) {
        this.callback = callback;
        this.result = result;
    }
}
