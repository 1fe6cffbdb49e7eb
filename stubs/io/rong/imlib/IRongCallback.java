/*
 * Stand-in for RongCloud IMLib's IRongCallback (io.rong.imlib): the send callbacks of RongIMClient and
 * IMKit's IMCenter, answered by the in-process IM (ImCloud) on the main thread.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface ISendMediaMessageCallback extends ISendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }
}
