/*
 * Stand-in for RongCloud Push's PushType (io.rong.push): the push channels. Only the SDK's own
 * channel exists here (push can't be had), so nothing sends through the others.
 */
package io.rong.push;

public enum PushType {
    RONG("RONG"), HUAWEI("HW"), XIAOMI("MI"), MEIZU("MEIZU"), VIVO("VIVO"), OPPO("OPPO"), FCM("FCM"),
    HONOR("HONOR"), UNKNOWN("UNKNOWN");

    private final String name;

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
