/*
 * Completion callback used when a call summary the current user placed is inserted as an outgoing
 * chat message; both success and error results are ignored.
 */
package com.dx.ttchat.callplus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class OutgoingMessageCallback extends RongIMClient.ResultCallback {

    @Override
    public final void onSuccess(Object result) {
        Message message = (Message) result;
    }

    @Override
    public final void onError(RongIMClient.ErrorCode errorCode) {
    }

}
