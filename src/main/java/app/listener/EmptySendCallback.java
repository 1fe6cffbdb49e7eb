/*
 * Implements the IM send callback with empty bodies, so attaching, an error or success have no
 * effect for a send that uses it.
 */
package app.listener;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class EmptySendCallback implements IRongCallback.ISendMessageCallback {

    @Override
    public final void onAttached(Message message) {
    }

    @Override
    public final void onError(Message message, RongIMClient.ErrorCode errorCode) {
    }

    @Override
    public final void onSuccess(Message message) {
    }
}
