/*
 * Stand-in for RongCloud CallPlus's RCCallPlusUserSessionStatus (cn.rongcloud.callplus.api): one
 * participant's state in a call.
 */
package cn.rongcloud.callplus.api;

public enum RCCallPlusUserSessionStatus {
    IDLE(0), CALLING(1), INVITED(2), RINGING(3), BUSY_LINE_RINGING(4), BUSY_LINE_WAIT(5), CONNECTING(6),
    ON_CALL(7), ENDED(8), NO_ANSWER(9), MISSED(10), CANCELED(11), DECLINED(12), ERROR(13);

    private final int value;

    RCCallPlusUserSessionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
