/*
 * Stand-in for RongCloud CallPlus's RCCallPlusType (cn.rongcloud.callplus.api).
 */
package cn.rongcloud.callplus.api;

public enum RCCallPlusType {
    PRIVATE(0), MULTI(1);

    private final int value;

    RCCallPlusType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
