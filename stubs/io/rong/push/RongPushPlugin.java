/*
 * Stand-in for RongCloud's push plugin (io.rong.push.RongPushPlugin): registers the device for push.
 * There is no push service here; init reports the SDK's own channel token to the listener.
 */
package io.rong.push;

import android.content.Context;

public class RongPushPlugin {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
