/* Stand-in for Alipay's device security SDK APSecuritySdk (its service can't be had here): no
 * device token is issued; whether the app runs in the background comes from Android. */
package com.alipay.apmobilesecuritysdk.face;

import android.app.ActivityManager;
import android.content.Context;

public class APSecuritySdk {
    private static APSecuritySdk instance;
    private final Context context;

    private APSecuritySdk(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized APSecuritySdk getInstance(Context context) {
        if (instance == null) instance = new APSecuritySdk(context);
        return instance;
    }

    public boolean isBackgroundRunning() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public String getApdidToken() {
        return "";
    }
}
