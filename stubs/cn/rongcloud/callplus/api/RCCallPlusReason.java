/*
 * Stand-in for RongCloud CallPlus's RCCallPlusReason (cn.rongcloud.callplus.api): why a call or a
 * user's part in it ended.
 */
package cn.rongcloud.callplus.api;

public enum RCCallPlusReason {
    CANCELED(0), DECLINED(1), HANGUP(2), BUSY(3), NO_ANSWER(4), NETWORK_ERROR(5),
    REMOTE_CANCELED(10), REMOTE_DECLINED(11), REMOTE_HANGUP(12), REMOTE_BUSY(13), REMOTE_NO_ANSWER(14),
    REMOTE_NETWORK_ERROR(15), ACCEPT_BY_OTHER_CLIENT(20), HANGUP_BY_OTHER_CLIENT(21), ENDED(30), KICKED(31),
    UNKNOWN(-1);

    private final int value;

    RCCallPlusReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RCCallPlusReason valueOf(int value) {
        for (RCCallPlusReason r : values()) if (r.value == value) return r;
        return UNKNOWN;
    }
}
