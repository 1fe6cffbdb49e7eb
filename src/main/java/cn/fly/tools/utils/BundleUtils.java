/*
 * The app's permission-request helper kept under MobTech's package (the screens call
 * cn.fly.tools.utils.BundleUtils.withRationale): the request shown with its rationale.
 */
package cn.fly.tools.utils;

import com.hjq.permissions.XXPermissions;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static XXPermissions withRationale(String rationale, XXPermissions request) {
        return k_2.e(rationale, request);
    }
}
