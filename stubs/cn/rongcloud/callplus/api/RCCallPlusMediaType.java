/*
 * Stand-in for RongCloud CallPlus's RCCallPlusMediaType (cn.rongcloud.callplus.api).
 */
package cn.rongcloud.callplus.api;

public enum RCCallPlusMediaType {
    AUDIO(0), VIDEO(1);

    private final int value;

    RCCallPlusMediaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RCCallPlusMediaType valueOf(int value) {
        return value == 1 ? VIDEO : AUDIO;
    }
}
