/* Stand-in for a Huawei location SDK internal (obfuscated name j0_2): hands a waiting result to
 * its callback. */
package com.huawei.hms.locationSdk;

public class j0_2 {
    public static void e(k0_2 pending) {
        if (pending != null && pending.callback != null) pending.callback.onLocationResult(pending.result);
    }
}
