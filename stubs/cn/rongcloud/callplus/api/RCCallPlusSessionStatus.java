/*
 * Stand-in for RongCloud CallPlus's RCCallPlusSessionStatus (cn.rongcloud.callplus.api): a call's
 * state.
 */
package cn.rongcloud.callplus.api;

public enum RCCallPlusSessionStatus {
    IDLE(0), CALLING(1), INVITED(2), CONNECTING(3), ON_CALL(4), ENDED(5);

    private final int value;

    RCCallPlusSessionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
