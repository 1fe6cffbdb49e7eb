/*
 * Stand-in for RongCloud CallLib's CallReportUtil (cn.rongcloud.calllib.utils): reports call errors
 * (here to the log): a method name, "|"-separated keys and their values.
 */
package cn.rongcloud.calllib.utils;

import android.util.Log;

public class CallReportUtil {
    public static void appError(String method, String keys, Object[] values) {
        StringBuilder sb = new StringBuilder(method);
        String[] k = keys == null ? new String[0] : keys.split("\\|");
        for (int i = 0; i < k.length; i++) {
            sb.append(' ').append(k[i]).append('=').append(values != null && i < values.length ? values[i] : null);
        }
        Log.e("CallReport", sb.toString());
    }
}
