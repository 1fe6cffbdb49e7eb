/*
 * RongIM send callback with empty attach, error and success handlers, for sends whose result needs
 * no follow-up.
 */
package com.dx.ttchat;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class NoOpSendMessageCallbackTwo implements IRongCallback.ISendMessageCallback {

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
