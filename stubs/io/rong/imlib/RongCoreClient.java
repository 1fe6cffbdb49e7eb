/*
 * Stand-in for RongCloud IMLib's RongCoreClient (io.rong.imlib), whose SDK needs its cloud and native
 * library: the core IM client, answered by the in-process IM (ImCloud); results arrive on the main
 * thread. Media messages (images, voice) are "uploaded" by keeping their local file URI as the
 * remote one, with progress 0..100 reported before success.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private boolean singleProcess;

    protected RongCoreClient() {
    }

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        ImCloud.addStatusListener(listener);
    }

    public static void removeConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        ImCloud.removeStatusListener(listener);
    }

    public void enableSingleProcess(boolean enable) {
        this.singleProcess = enable;
    }

    public String getCurrentUserId() {
        return ImCloud.currentUserId();
    }

    public IRongCoreListener.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return ImCloud.status();
    }

    public void setMessageSentStatus(Message message, IRongCoreCallback.ResultCallback<Boolean> callback) {
        boolean ok = ImCloud.setSentStatus(message);
        if (ok) ImCloud.changed(message, false);
        if (callback != null) {
            ImCloud.post(() -> {
                if (ok) callback.onSuccess(true);
                else callback.onError(IRongCoreEnum.CoreErrorCode.RC_MESSAGE_NOT_EXIST);
            });
        }
    }

    public void deleteMessages(int[] messageIds, IRongCoreCallback.ResultCallback<Boolean> callback) {
        boolean ok = messageIds != null && messageIds.length > 0 && ImCloud.deleteMessages(messageIds);
        if (callback != null) {
            ImCloud.post(() -> {
                if (messageIds == null || messageIds.length == 0) callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
                else callback.onSuccess(ok);
            });
        }
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCoreCallback.ISendMessageCallback callback) {
        if (message == null || message.getContent() == null) {
            if (callback != null) ImCloud.post(() -> callback.onError(message, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR));
            return;
        }
        boolean fresh = message.getMessageId() <= 0;
        IRongCoreEnum.CoreErrorCode e = ImCloud.send(message);
        if (callback != null) {
            ImCloud.post(() -> {
                if (fresh) callback.onAttached(message);
                if (e == null) callback.onSuccess(message);
                else callback.onError(message, e);
            });
        }
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCoreCallback.ISendMediaMessageCallback callback) {
        if (message == null || message.getContent() == null) {
            if (callback != null) ImCloud.post(() -> callback.onError(message, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR));
            return;
        }
        MediaUpload.prepare(message);
        IRongCoreEnum.CoreErrorCode e = ImCloud.send(message);
        if (callback != null) {
            ImCloud.post(() -> {
                callback.onAttached(message);
                for (int p = 50; p <= 100; p += 50) {
                    message.setProgress(p);
                    callback.onProgress(message, p);
                }
                if (e == null) callback.onSuccess(message);
                else callback.onError(message, e);
            });
        }
    }

    public void sendImageMessage(Message message, String pushContent, String pushData, IRongCoreCallback.SendImageMessageCallback callback) {
        if (message == null || message.getContent() == null) {
            if (callback != null) ImCloud.post(() -> callback.onError(message, IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR));
            return;
        }
        MediaUpload.prepare(message);
        IRongCoreEnum.CoreErrorCode e = ImCloud.send(message);
        if (callback != null) {
            ImCloud.post(() -> {
                callback.onAttached(message);
                for (int p = 50; p <= 100; p += 50) {
                    message.setProgress(p);
                    callback.onProgress(message, p);
                }
                if (e == null) callback.onSuccess(message);
                else callback.onError(message, e);
            });
        }
    }

    public void getConversationList(IRongCoreCallback.ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> list = ImCloud.conversations(types);
        if (callback != null) ImCloud.post(() -> callback.onSuccess(list));
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   IRongCoreCallback.ResultCallback<List<Message>> callback) {
        List<Message> list = ImCloud.history(type, targetId, oldestMessageId, count);
        if (callback != null) ImCloud.post(() -> callback.onSuccess(list));
    }
}
