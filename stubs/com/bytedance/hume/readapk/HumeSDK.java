/* Stand-in for Bytedance's HumeSDK (reads the channel written into the APK's signing block):
 * this build has no such block, so the channel is the "hume_channel" meta-data of the application
 * if present, else null. */
package com.bytedance.hume.readapk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class HumeSDK {
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("hume_channel");
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    public static String getVersion() {
        return "1.0.0";
    }
}
