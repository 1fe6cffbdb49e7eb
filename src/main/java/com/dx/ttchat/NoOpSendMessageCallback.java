/*
 * Send callback for RongIM messages that ignores every outcome: attaching, errors and success all
 * do nothing, so send results go unobserved.
 */
package com.dx.ttchat;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class NoOpSendMessageCallback implements IRongCallback.ISendMessageCallback {
    @Override
    public final void onAttached(Message message) {
    }

    @Override
    public final void onError(Message message, RongIMClient.ErrorCode code) {
    }

    @Override
    public final void onSuccess(Message message) {
    }
}
