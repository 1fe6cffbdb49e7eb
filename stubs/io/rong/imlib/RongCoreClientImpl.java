/*
 * Stand-in for RongCloud IMLib's RongCoreClientImpl (io.rong.imlib): here only its crash-report
 * entry c(...), which the crash capture callback forwards to; the report goes to the log.
 */
package io.rong.imlib;

import android.util.Log;

import java.util.Arrays;

public class RongCoreClientImpl {
    public static void c(int code, String tag, String message, Object[] args) {
        Log.e(tag == null ? "RongCrash" : tag, "crash " + code + ": " + message + (args == null ? "" : " " + Arrays.toString(args)));
    }
}
