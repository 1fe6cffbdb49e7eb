/*
 * Stand-in for RongCloud CallPlus's RCCallPlusMediaTypeChangeResult (cn.rongcloud.callplus.api).
 */
package cn.rongcloud.callplus.api;

public enum RCCallPlusMediaTypeChangeResult {
    SUCCESS(0), REFUSE(1), CANCEL(2), TIMEOUT(3), ERROR(4);

    private final int value;

    RCCallPlusMediaTypeChangeResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
