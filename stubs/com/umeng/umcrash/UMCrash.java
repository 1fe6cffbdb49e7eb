/* Stand-in for Umeng's crash reporter UMCrash (the service can't be had here): crashes are not
 * caught or sent; it only keeps its setting. */
package com.umeng.umcrash;

public class UMCrash {
    private static boolean killAfterCrash = true;

    public static void enableKillProcessAfterCrash(boolean enable) {
        killAfterCrash = enable;
    }

    public static boolean isKillProcessAfterCrash() {
        return killAfterCrash;
    }
}
