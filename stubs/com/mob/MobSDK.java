/* Stand-in for MobTech's MobSDK (sharing SDK core; the service can't be had here): keeps the
 * privacy-policy answer that its share calls need. */
package com.mob;

public class MobSDK {
    private static Boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return Boolean.TRUE.equals(policyGranted);
    }
}
