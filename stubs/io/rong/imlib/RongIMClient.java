/*
 * Stand-in for RongCloud IMLib's RongIMClient (io.rong.imlib), whose SDK needs its cloud and native
 * library: the IM client facade, answered by the in-process IM (ImCloud). Results and listeners
 * arrive on the main thread.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    protected RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        List<Class<? extends MessageContent>> l = new ArrayList<>();
        l.add(type);
        ImCloud.register(l);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        ImCloud.register(types);
    }

    /** Signs in the token's user; the callback hears onDatabaseOpened then onSuccess(userId), or onError. */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        String current = ImCloud.currentUserId();
        if (current != null && current.equals(ImCloud.defaultResolveOrNull(token))) {
            if (callback != null) ImCloud.post(() -> callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST));
            return INSTANCE;
        }
        String uid = ImCloud.connect(token);
        if (callback != null) {
            ImCloud.post(() -> {
                if (uid == null) {
                    callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                } else {
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(uid);
                }
            });
        }
        return INSTANCE;
    }

    public void disconnect() {
        ImCloud.disconnect(false);
    }

    public void logout() {
        ImCloud.disconnect(true);
    }

    public String getCurrentUserId() {
        return ImCloud.currentUserId();
    }

    public IRongCoreListener.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return ImCloud.status();
    }

    public void setMessageBlockListener(IRongCoreListener.MessageBlockListener listener) {
        ImCloud.setBlockListener(listener);
    }

    /** Sets expansion keys of the message with this UId and answers on the main thread. */
    public void updateMessageExpansion(Map<String, String> expansion, String messageUId, OperationCallback callback) {
        boolean ok = ImCloud.updateExpansion(expansion, messageUId);
        if (callback != null) {
            ImCloud.post(() -> {
                if (ok) callback.onSuccess();
                else callback.onError(ErrorCode.RC_MESSAGE_NOT_EXIST);
            });
        }
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (callback != null) ImCloud.post(() -> callback.onAttached(message));
        IRongCoreEnum.CoreErrorCode e = ImCloud.send(message);
        if (callback != null) {
            ImCloud.post(() -> {
                if (e == null) callback.onSuccess(message);
                else callback.onError(message, ErrorCode.valueOf(e.getValue()));
            });
        }
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> list = ImCloud.conversations(types);
        if (callback != null) ImCloud.post(() -> callback.onSuccess(list));
    }

    /** Conversations of these types whose messages (of these object names; all when null) contain keyword, with match counts. */
    public void searchConversations(String keyword, Conversation.ConversationType[] types, String[] objectNames,
                                    ResultCallback<List<SearchConversationResult>> callback) {
        List<SearchConversationResult> list = ImCloud.search(keyword, types);
        if (callback != null) ImCloud.post(() -> callback.onSuccess(list));
    }

    /** Up to count messages of the conversation containing keyword, newest first (count 0: all). */
    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count, long beginTime,
                               ResultCallback<List<Message>> callback) {
        List<Message> list = ImCloud.searchMessages(type, targetId, keyword);
        if (count > 0 && list.size() > count) list = new java.util.ArrayList<>(list.subList(0, count));
        List<Message> out = list;
        if (callback != null) ImCloud.post(() -> callback.onSuccess(out));
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int n = ImCloud.unreadCount();
        if (callback != null) ImCloud.post(() -> callback.onSuccess(n));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        ImCloud.clearUnread(type, targetId);
        if (callback != null) ImCloud.post(() -> callback.onSuccess(true));
    }

    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp) {
        ImCloud.sendReadReceipt(type, targetId, timestamp);
    }

    // ---------------------------------------------------------------- callbacks and codes

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback extends ResultCallback<Object> {
        public abstract void onSuccess();

        @Override
        public final void onSuccess(Object o) {
            onSuccess();
        }
    }

    /** Receives messages (registered through IMKit's IMCenter.addOnReceiveMessageListener). */
    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public enum ConnectionErrorCode {
        RC_CONN_ID_REJECT(31002), RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_NOT_AUTHRORIZED(31005),
        RC_CONN_PACKAGE_NAME_INVALID(31007), RC_CONN_APP_BLOCKED_OR_DELETED(31008),
        RC_CONN_USER_BLOCKED(31009), RC_DISCONN_KICK(31010), RC_CONN_OTHER_DEVICE_LOGIN(31023),
        RC_CONN_TOKEN_EXPIRE(31020), RC_CONNECTION_EXIST(34001), RC_CONNECT_TIMEOUT(34006),
        RC_CLIENT_NOT_INIT(33001), UNKNOWN(-1);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }

        public static ConnectionErrorCode valueOf(int code) {
            for (ConnectionErrorCode c : values()) if (c.code == code) return c;
            return UNKNOWN;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

        private final int code;

        DatabaseOpenStatus(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID(30001, "channel invalid"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_MSG_RESP_TIMEOUT(30003, "response timeout"),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        RC_MSG_BLOCKED_SENSITIVE_WORD(21501, "blocked by sensitive words"),
        RC_MSG_SIZE_OUT_OF_LIMIT(30016, "message too large"),
        IPC_DISCONNECT(-2, "ipc disconnect"),
        PARAMETER_ERROR(33003, "parameter error"),
        RC_MESSAGE_NOT_EXIST(33009, "message does not exist"),
        RC_CONNECTION_EXIST(34001, "connection exists"),
        UNKNOWN(-1, "unknown");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }

        public static ErrorCode valueOf(int code) {
            for (ErrorCode c : values()) if (c.code == code) return c;
            return UNKNOWN;
        }
    }
}
