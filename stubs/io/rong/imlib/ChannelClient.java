/*
 * Stand-in for RongCloud IMLib's ChannelClient (io.rong.imlib): channel-aware IM calls, answered by
 * the in-process IM (ImCloud) on the main thread.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class ChannelClient {
    private static final ChannelClient INSTANCE = new ChannelClient();

    protected ChannelClient() {
    }

    public static ChannelClient getInstance() {
        return INSTANCE;
    }

    /**
     * Stores an outgoing message locally only (nothing is sent); canIncludeExpansion marks it as one
     * that may carry expansion keys later.
     */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, String channelId,
                                      boolean canIncludeExpansion, Message.SentStatus sentStatus, MessageContent content,
                                      long sentTime, IRongCoreCallback.ResultCallback<Message> callback) {
        Message m = ImCloud.insert(type, targetId, null, Message.MessageDirection.SEND, sentStatus, null, content,
                sentTime, canIncludeExpansion);
        if (channelId != null) m.setChannelId(channelId);
        if (callback != null) ImCloud.post(() -> callback.onSuccess(m));
    }
}
