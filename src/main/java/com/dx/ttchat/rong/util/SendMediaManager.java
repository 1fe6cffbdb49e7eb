/*
 * Sends short videos: a picked video file becomes a SightMessage (length in seconds) sent to the
 * conversation through IMCenter.
 */
package com.dx.ttchat.rong.util;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

public class SendMediaManager {
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    public static SendMediaManager getInstance() {
        return INSTANCE;
    }

    /** durationMs: the video's length in milliseconds. */
    public void sendMedia(Context context, ConversationIdentifier identifier, Uri videoUri, long durationMs, boolean isFull) {
        if (identifier == null || videoUri == null) return;
        int seconds = (int) Math.max(1, Math.round(durationMs / 1000.0));
        SightMessage sight = SightMessage.obtain(context, videoUri, seconds);
        Message message = Message.obtain(identifier, sight);
        IMCenter.getInstance().sendMediaMessage(message, "[视频]", null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message m, int progress) {
            }

            @Override
            public void onCanceled(Message m) {
            }

            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
