/*
 * Stand-in for RongCloud CallPlus's CallPlusResultListenerImpl (cn.rongcloud.callplus.impl): wraps
 * the app's result listener and calls it on the main thread.
 */
package cn.rongcloud.callplus.impl;

import android.os.Handler;
import android.os.Looper;

import cn.rongcloud.callplus.api.RCCallPlusCode;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.callback.IRCCallPlusResultListener;

import java.util.List;

public class CallPlusResultListenerImpl implements IRCCallPlusResultListener {
    private final IRCCallPlusResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public CallPlusResultListenerImpl(IRCCallPlusResultListener listener) {
        this.listener = listener;
    }

    public IRCCallPlusResultListener getListener() {
        return listener;
    }

    @Override
    public void onStartCall(RCCallPlusCode code, String callId, List busyUserList) {
        if (listener != null) main.post(() -> listener.onStartCall(code, callId, busyUserList));
    }

    @Override
    public void onAccept(RCCallPlusCode code, String callId) {
        if (listener != null) main.post(() -> listener.onAccept(code, callId));
    }

    @Override
    public void onHangup(RCCallPlusCode code, String callId) {
        if (listener != null) main.post(() -> listener.onHangup(code, callId));
    }

    @Override
    public void onRequestChangeMediaType(RCCallPlusCode code, String callId, String transactionId, RCCallPlusMediaType mediaType) {
        if (listener != null) main.post(() -> listener.onRequestChangeMediaType(code, callId, transactionId, mediaType));
    }
}
