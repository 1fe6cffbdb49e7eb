/*
 * Completion callback used when a call summary from another caller is inserted as an incoming chat
 * message; both success and error results are ignored.
 */
package com.dx.ttchat.callplus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class IncomingMessageCallback extends RongIMClient.ResultCallback {

    @Override
    public final void onSuccess(Object result) {
        Message message = (Message) result;
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode) {
    }

}
