/*
 * Stand-in for RongCloud CallPlus's IRCCallPlusResultListener (cn.rongcloud.callplus.api.callback):
 * results of the call client's requests, on the main thread.
 */
package cn.rongcloud.callplus.api.callback;

import cn.rongcloud.callplus.api.RCCallPlusCode;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;

import java.util.List;

public interface IRCCallPlusResultListener {
    default void onStartCall(RCCallPlusCode code, String callId, List busyUserList) {
    }

    default void onAccept(RCCallPlusCode code, String callId) {
    }

    default void onHangup(RCCallPlusCode code, String callId) {
    }

    default void onRequestChangeMediaType(RCCallPlusCode code, String callId, String transactionId, RCCallPlusMediaType mediaType) {
    }

    default void onReplyChangeMediaType(RCCallPlusCode code, String callId, String transactionId, boolean isAgreed) {
    }
}
