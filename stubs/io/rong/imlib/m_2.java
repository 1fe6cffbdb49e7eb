/*
 * Stand-in for a string helper class of RongCloud IMLib (io.rong.imlib.m_2, a shrunk name; the app's
 * shrinker merged common concatenation helpers into it): n and o join their arguments' texts, z
 * joins two and logs the result under a tag; a, c and d make and read a pay result status
 * (code, status text, memo), as the app's pay helper uses them.
 */
package io.rong.imlib;

import android.util.Log;

public final class m_2 {
    private m_2() {
    }

    public static String n(String prefix, Object value) {
        return prefix + value;
    }

    public static String o(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object p : parts) sb.append(p);
        return sb.toString();
    }

    public static void z(String prefix, Object value, String tag) {
        Log.w(tag, prefix + value);
    }

    /** A pay result status for a code: 9000 done, 8000 processing, 4000 failed, 6001 cancelled, 6002 network error. */
    public static int[] a(int code) {
        return new int[]{code};
    }

    /** The status code of a pay result status. */
    public static int c(int[] status) {
        return status[0];
    }

    public static String d(int[] status) {
        switch (status[0]) {
            case 9000:
                return "处理成功";
            case 8000:
                return "正在处理中";
            case 4000:
                return "系统繁忙，请稍后再试";
            case 6001:
                return "用户取消";
            case 6002:
                return "网络连接异常";
            default:
                return "处理失败";
        }
    }
}
