/*
 * Stand-in for RongCloud IMKit's IMCenter (io.rong.imkit): the kit's entry to the IM (here the
 * in-process io.rong.imlib.ImCloud). It sends and stores messages for the kit and tells the message
 * event listeners (mMessageEventListeners: message lists) and the receive listeners of what happened,
 * on the main thread.
 */
package io.rong.imkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.event.actionevent.DeleteEvent;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imkit.event.actionevent.RefreshEvent;
import io.rong.imkit.event.actionevent.SendEvent;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.ImCloud;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    private Context mContext;
    private String appKey;
    private boolean initialized;
    private boolean attachUserInfo;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<MessageEventListener> mMessageEventListeners = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.OnReceiveMessageWrapperListener> mOnReceiveMessageListeners = new CopyOnWriteArrayList<>();
    private final ImCloud.Listener cloudListener = new ImCloud.Listener() {
        @Override
        public void onReceived(Message message, int left) {
            for (RongIMClient.OnReceiveMessageWrapperListener l : mOnReceiveMessageListeners) {
                l.onReceived(message, left, false, false);
            }
        }

        @Override
        public void onChanged(Message message, boolean removed) {
            if (removed) return;
            for (MessageEventListener l : mMessageEventListeners) l.onRefreshEvent(new RefreshEvent(message));
        }
    };

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey, InitOption option) {
        INSTANCE.mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INSTANCE.appKey = appKey;
        if (!INSTANCE.initialized) ImCloud.addListener(INSTANCE.cloudListener);
        INSTANCE.initialized = true;
        UnReadMessageManager.getInstance();
    }

    /** The kit's deferred job after connecting: counts unread messages again for the observers. */
    public static void a(IMCenter center) {
        UnReadMessageManager.getInstance().refresh();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public Context getContext() {
        return mContext;
    }

    public String getAppKey() {
        return appKey;
    }

    void setAttachUserInfo(boolean attach) {
        this.attachUserInfo = attach;
    }

    public void addMessageEventListener(MessageEventListener l) {
        if (l != null && !mMessageEventListeners.contains(l)) mMessageEventListeners.add(l);
    }

    public void removeMessageEventListener(MessageEventListener l) {
        mMessageEventListeners.remove(l);
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener l) {
        if (l != null && !mOnReceiveMessageListeners.contains(l)) mOnReceiveMessageListeners.add(l);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener l) {
        mOnReceiveMessageListeners.remove(l);
    }

    private void attachUser(Message message) {
        if (!attachUserInfo || message.getContent() == null || message.getContent().getUserInfo() != null) return;
        UserInfo me = RongUserInfoManager.getInstance().getCurrentUserInfo();
        if (me != null) message.getContent().setUserInfo(me);
    }

    private void sendEvent(int event, Message message) {
        for (MessageEventListener l : mMessageEventListeners) l.onSendMessage(new SendEvent(event, message));
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        attachUser(message);
        RongCoreClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCoreCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                sendEvent(SendEvent.ATTACH, m);
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                sendEvent(SendEvent.SUCCESS, m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, IRongCoreEnum.CoreErrorCode e) {
                sendEvent(SendEvent.ERROR, m);
                if (callback != null) callback.onError(m, RongIMClient.ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMediaMessageCallback callback) {
        attachUser(message);
        RongCoreClient.getInstance().sendMediaMessage(message, pushContent, pushData, new IRongCoreCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message m, int progress) {
                for (MessageEventListener l : mMessageEventListeners) l.onRefreshEvent(new RefreshEvent(m));
                if (callback != null) callback.onProgress(m, progress);
            }

            @Override
            public void onCanceled(Message m) {
                if (callback != null) callback.onCanceled(m);
            }

            @Override
            public void onAttached(Message m) {
                sendEvent(SendEvent.ATTACH, m);
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                sendEvent(SendEvent.SUCCESS, m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, IRongCoreEnum.CoreErrorCode e) {
                sendEvent(SendEvent.ERROR, m);
                if (callback != null) callback.onError(m, RongIMClient.ErrorCode.valueOf(e.getValue()));
            }
        });
    }

    private void inserted(Message m, RongIMClient.ResultCallback<Message> callback) {
        main.post(() -> {
            for (MessageEventListener l : mMessageEventListeners) l.onInsertMessage(new InsertEvent(m));
            if (callback != null) callback.onSuccess(m);
        });
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        insertIncomingMessage(type, targetId, senderId, receivedStatus, content, System.currentTimeMillis(), callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      RongIMClient.ResultCallback<Message> callback) {
        Message m = ImCloud.insert(type, targetId, senderId, Message.MessageDirection.RECEIVE, Message.SentStatus.SENT,
                receivedStatus, content, sentTime, false);
        inserted(m, callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        insertOutgoingMessage(type, targetId, sentStatus, content, System.currentTimeMillis(), callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, RongIMClient.ResultCallback<Message> callback) {
        Message m = ImCloud.insert(type, targetId, null, Message.MessageDirection.SEND, sentStatus, null, content, sentTime, false);
        inserted(m, callback);
    }

    /** Tells the message lists to draw this message again (after its expansion or state changed). */
    public void refreshMessage(Message message) {
        main.post(() -> {
            for (MessageEventListener l : mMessageEventListeners) l.onRefreshEvent(new RefreshEvent(message));
        });
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                               RongIMClient.ResultCallback<Boolean> callback) {
        boolean ok = ImCloud.deleteMessages(messageIds);
        main.post(() -> {
            for (MessageEventListener l : mMessageEventListeners) l.onDeleteMessage(new DeleteEvent(type, targetId, messageIds));
            if (callback != null) callback.onSuccess(ok);
        });
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean ok = ImCloud.removeConversation(type, targetId);
        if (callback != null) main.post(() -> callback.onSuccess(ok));
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        ImCloud.clearUnread(type, targetId);
        if (callback != null) main.post(() -> callback.onSuccess(true));
    }
}
