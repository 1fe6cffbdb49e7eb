/* Stand-in for a Huawei location SDK internal (obfuscated name j1_2): notes a delivered result in
 * the log. */
package com.huawei.hms.locationSdk;

import android.util.Log;

import com.huawei.hms.location.LocationResult;

public class j1_2 {
    public static void e(LocationResult result) {
        Log.d("HMSLocation", "result " + (result == null ? null : result.getLastHWLocation()));
    }
}
