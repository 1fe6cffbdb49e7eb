/*
 * Stand-in for RongCloud CallPlus's IRCCallPlusEventListener (cn.rongcloud.callplus.api.callback):
 * call events (incoming call, connected, start time, ended, remote user changes, the call record),
 * on the main thread.
 */
package cn.rongcloud.callplus.api.callback;

import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusMediaTypeChangeResult;
import cn.rongcloud.callplus.api.RCCallPlusReason;
import cn.rongcloud.callplus.api.RCCallPlusSession;
import cn.rongcloud.callplus.api.RCCallPlusUserSessionStatus;

import io.rong.imlib.model.Message;

public interface IRCCallPlusEventListener {
    default void onReceivedCall(RCCallPlusSession session, String extra) {
    }

    default void onCallConnected(RCCallPlusSession session) {
    }

    default void onCallStartTimeFromServer(long callStartTime) {
    }

    default void onCallEnded(RCCallPlusSession session, RCCallPlusReason reason) {
    }

    default void onRemoteUserStateChanged(String callId, String userId, RCCallPlusUserSessionStatus status, RCCallPlusReason reason) {
    }

    default void onRemoteCameraStateChanged(String callId, String userId, boolean disabled) {
    }

    default void onRemoteMicrophoneStateChanged(String callId, String userId, boolean disabled) {
    }

    default void onReceivedChangeMediaTypeRequest(String userId, String transactionId, RCCallPlusMediaType mediaType) {
    }

    default void onReceivedChangeMediaTypeResult(String userId, String transactionId, RCCallPlusMediaType mediaType, RCCallPlusMediaTypeChangeResult result) {
    }

    default void onReceivedCallPlusSummaryMessage(Message message) {
    }
}
