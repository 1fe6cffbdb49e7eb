/*
 * Stand-in for RongCloud IMLib's IRongCoreEnum (io.rong.imlib): the error codes and connection states
 * that the in-process IM (ImCloud) reports.
 */
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        RC_NET_CHANNEL_INVALID(30001, "channel invalid"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_MSG_RESP_TIMEOUT(30003, "response timeout"),
        NOT_IN_DISCUSSION(21406, "not in discussion"),
        NOT_IN_GROUP(22406, "not in group"),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        RC_MSG_BLOCKED_SENSITIVE_WORD(21501, "blocked by sensitive words"),
        RC_MSG_SIZE_OUT_OF_LIMIT(30016, "message too large"),
        IPC_DISCONNECT(-2, "ipc disconnect"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MESSAGE_NOT_EXIST(33009, "message does not exist"),
        RC_CONNECTION_EXIST(34001, "connection exists"),
        CONNECTED(0, "connected"),
        UNKNOWN(-1, "unknown");

        private final int code;
        private final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        public static CoreErrorCode valueOf(int code) {
            for (CoreErrorCode c : values()) if (c.code == code) return c;
            return UNKNOWN;
        }
    }
}
