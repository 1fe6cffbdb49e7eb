/* Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions; JitPack
 * only, not reachable here): told which of the asked permissions were granted or denied. */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
