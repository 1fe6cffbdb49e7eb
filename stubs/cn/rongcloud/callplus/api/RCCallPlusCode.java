/*
 * Stand-in for RongCloud CallPlus's RCCallPlusCode (cn.rongcloud.callplus.api): result codes of the
 * call client (the CallPlus SDK needs the RTC cloud and native media engine, which can't be had).
 */
package cn.rongcloud.callplus.api;

public enum RCCallPlusCode {
    SUCCESS(0, "success"),
    UNKNOWN(-1, "unknown"),
    PARAMETER_ERROR(1, "parameter error"),
    SDK_NOT_INITIALIZED(2, "sdk not initialized"),
    USER_ID_INVALID(3, "user id invalid"),
    CALL_ID_INVALID(4, "call id invalid"),
    USER_LIST_INVALID(5, "user list invalid"),
    TRANSACTION_ID_INVALID(6, "transaction id invalid"),
    INTERNAL_ERROR(7, "internal error"),
    ON_CALLING(8, "already on a call"),
    RTC_SERVICE_UNAVAILABLE(9, "rtc service unavailable"),
    CALL_ABRUPT_HANGUP(10, "call hung up"),
    EXECUTION_METHOD_INTERRUPTED(11, "interrupted"),
    CALL_NOT_EXIST(12, "no such call"),
    IM_NOT_CONNECTED(13, "im not connected");

    private final int value;
    private final String reason;

    RCCallPlusCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }

    public static RCCallPlusCode valueOf(int value) {
        for (RCCallPlusCode c : values()) if (c.value == value) return c;
        return UNKNOWN;
    }
}
