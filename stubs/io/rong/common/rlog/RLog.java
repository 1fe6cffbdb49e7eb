/*
 * Stand-in for RongCloud IMLib's RLog (io.rong.common.rlog): the SDK's log, written to android.util.Log.
 */
package io.rong.common.rlog;

import android.util.Log;

public class RLog {
    public static int e(String tag, String msg) {
        return Log.e(tag, String.valueOf(msg));
    }

    public static int e(String tag, String msg, Throwable t) {
        return Log.e(tag, String.valueOf(msg), t);
    }

    public static int w(String tag, String msg) {
        return Log.w(tag, String.valueOf(msg));
    }

    public static int i(String tag, String msg) {
        return Log.i(tag, String.valueOf(msg));
    }

    public static int d(String tag, String msg) {
        return Log.d(tag, String.valueOf(msg));
    }
}
