/* Stand-in for LogUtils (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): its answer log: saved to logcat when logging is on. */
package com.dtf.face.utils;

import android.util.Log;

public class LogUtils {
    private static boolean enabled;

    public static void setNeedLog(boolean on) {
        enabled = on;
    }

    public static boolean needLog() {
        return enabled;
    }

    public static void save(String bizToken, String tag, String content) {
        if (enabled) Log.d("DTF-" + tag, bizToken + " " + content);
    }
}
