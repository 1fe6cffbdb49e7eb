/*
 * Version and channel helpers that the update check uses; the same rules as DensityUtil.
 */
package com.dx.ttchat.util;

public final class CommonUtil {
    private CommonUtil() {
    }

    public static int compareVersion(String v1, String v2) {
        return DensityUtil.compareVersion(v1, v2);
    }

    public static boolean isNewerVersion(String version, String current) {
        return DensityUtil.isNewerVersion(version, current);
    }

    public static String getMarketChannel() {
        return DensityUtil.getMarketChannel();
    }
}
