/*
 * Stand-in for the RongCloud IM service (its cloud and the IMLib native engine can't be had here):
 * an in-process IM that RongIMClient, RongCoreClient, ChannelClient and IMKit's IMCenter use.
 *
 * Each app user has a store of conversations and messages. connect(token) resolves the token to a
 * user id (setTokenResolver, e.g. with the stand-in server's Store.userIdByImToken; by default
 * "<anything>:<userId>" or the server's "rong-<userId>-<random>"), opens that
 * user's store and reports CONNECTED. A message that the signed-in user sends is stored in his store
 * (direction SEND, status SENT) and a copy (made through the body's encode() and its (byte[])
 * constructor) is put into the receiver's store (direction RECEIVE, unread); if the receiver is the
 * signed-in user too, the receive listeners hear of it on the main thread.
 *
 * Hooks for the app's stand-in server and for tests:
 *   - deliver(fromUserId, toUserId, content): a message from another user (a reply, a system
 *     notice); it reaches the receive listeners when toUserId is signed in.
 *   - addSendHook(hook): called (on the main thread) with each message that the signed-in user sent
 *     to someone else, so that a stand-in peer can answer through deliver().
 *   - setMessageFilter(filter): a sent message that the filter refuses is not delivered and the
 *     block listener hears of it (as the cloud's moderation would do).
 *   - setBlocked(owner, other, true): owner's blacklist; a message from other to owner is refused
 *     with REJECTED_BY_BLACKLIST.
 *   - messages(owner, type, targetId), reset() (the send hooks stay: the host's server owns them).
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.BlockedMessageInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

public final class ImCloud {
    /** One message event for listeners: a received message, a changed one, or a read receipt. */
    public interface Listener {
        void onReceived(Message message, int left);

        /** A stored message changed (status, expansion) or was removed (removed = true). */
        default void onChanged(Message message, boolean removed) {
        }

        /** The peer of a private conversation read the signed-in user's messages up to time. */
        default void onReadReceipt(Conversation.ConversationType type, String targetId, long time) {
        }

        /** Conversation list changed (new, removed, cleared unread). */
        default void onConversationsChanged() {
        }
    }

    static final class Conv {
        final Conversation.ConversationType type;
        final String targetId;
        final List<Message> messages = new ArrayList<>();
        boolean top;
        String draft;
        long clearedTime;

        Conv(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }
    }

    static final class Store {
        final Map<String, Conv> convs = new LinkedHashMap<>();
        final Set<String> blacklist = new HashSet<>();
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final List<Class<? extends MessageContent>> REGISTERED = new CopyOnWriteArrayList<>();
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final List<Consumer<Message>> SEND_HOOKS = new CopyOnWriteArrayList<>();
    private static final List<IRongCoreListener.ConnectionStatusListener> STATUS_LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile Function<String, String> tokenResolver = ImCloud::defaultResolve;
    private static volatile Predicate<Message> messageFilter;
    private static volatile IRongCoreListener.MessageBlockListener blockListener;
    private static volatile String currentUserId;
    private static volatile IRongCoreListener.ConnectionStatusListener.ConnectionStatus status =
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private static Handler main;

    private ImCloud() {
    }

    // ---------------------------------------------------------------- threading

    static synchronized Handler main() {
        if (main == null) main = new Handler(Looper.getMainLooper());
        return main;
    }

    /** Runs r on the main thread (later, as the SDK's callbacks do). */
    public static void post(Runnable r) {
        main().post(r);
    }

    // ---------------------------------------------------------------- hooks

    public static void setTokenResolver(Function<String, String> resolver) {
        tokenResolver = resolver == null ? ImCloud::defaultResolve : resolver;
    }

    /**
     * Without a resolver from the host: "<anything>:<userId>", or the stand-in server's IM tokens
     * "rong-<userId>-<random>"; anything else is not a valid token.
     */
    static String defaultResolve(String token) {
        if (token == null) return null;
        token = token.trim();
        if (token.isEmpty()) return null;
        int i = token.lastIndexOf(':');
        if (i >= 0 && i < token.length() - 1) return token.substring(i + 1);
        if (token.startsWith("rong-")) {
            int end = token.lastIndexOf('-');
            if (end > 5) return token.substring(5, end);
        }
        return null;
    }

    /** The user id a token names (the resolver's answer), or null. */
    static String defaultResolveOrNull(String token) {
        try {
            return tokenResolver.apply(token);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void addSendHook(Consumer<Message> hook) {
        SEND_HOOKS.add(hook);
    }

    public static void removeSendHook(Consumer<Message> hook) {
        SEND_HOOKS.remove(hook);
    }

    public static void setMessageFilter(Predicate<Message> filter) {
        messageFilter = filter;
    }

    static void setBlockListener(IRongCoreListener.MessageBlockListener l) {
        blockListener = l;
    }

    public static void setBlocked(String owner, String other, boolean blocked) {
        synchronized (STORES) {
            if (blocked) store(owner).blacklist.add(other);
            else store(owner).blacklist.remove(other);
        }
    }

    public static boolean isBlocked(String owner, String other) {
        synchronized (STORES) {
            return store(owner).blacklist.contains(other);
        }
    }

    public static void addListener(Listener l) {
        if (!LISTENERS.contains(l)) LISTENERS.add(l);
    }

    public static void removeListener(Listener l) {
        LISTENERS.remove(l);
    }

    public static void addStatusListener(IRongCoreListener.ConnectionStatusListener l) {
        if (l != null && !STATUS_LISTENERS.contains(l)) STATUS_LISTENERS.add(l);
    }

    public static void removeStatusListener(IRongCoreListener.ConnectionStatusListener l) {
        STATUS_LISTENERS.remove(l);
    }

    public static void register(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> c : types) if (!REGISTERED.contains(c)) REGISTERED.add(c);
    }

    public static boolean isRegistered(Class<?> type) {
        return REGISTERED.contains(type) || type.getName().startsWith("io.rong.");
    }

    /** Drops every store and listener state (tests); the send hooks stay with the server that added them. */
    public static void reset() {
        synchronized (STORES) {
            STORES.clear();
        }
        currentUserId = null;
        status = IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
        messageFilter = null;
    }

    // ---------------------------------------------------------------- connection

    public static String currentUserId() {
        return currentUserId;
    }

    public static IRongCoreListener.ConnectionStatusListener.ConnectionStatus status() {
        return status;
    }

    /** Resolves the token and signs its user in; null when the token is not valid. */
    static String connect(String token) {
        String uid = tokenResolver.apply(token);
        if (uid == null || uid.isEmpty()) {
            setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            return null;
        }
        currentUserId = uid;
        synchronized (STORES) {
            store(uid);
        }
        setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return uid;
    }

    static void disconnect(boolean signOut) {
        currentUserId = null;
        setStatus(signOut ? IRongCoreListener.ConnectionStatusListener.ConnectionStatus.SIGN_OUT
                : IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    /** The signed-in user was signed in elsewhere (a test or the server can call this). */
    public static void kickOffline() {
        currentUserId = null;
        setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    static void setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        for (IRongCoreListener.ConnectionStatusListener l : STATUS_LISTENERS) {
            post(() -> l.onChanged(s));
        }
    }

    // ---------------------------------------------------------------- store access

    private static Store store(String owner) {
        Store s = STORES.get(owner);
        if (s == null) {
            s = new Store();
            STORES.put(owner, s);
        }
        return s;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return (type == null ? 1 : type.getValue()) + ":" + targetId;
    }

    private static Conv conv(String owner, Conversation.ConversationType type, String targetId) {
        Store s = store(owner);
        String k = key(type, targetId);
        Conv c = s.convs.get(k);
        if (c == null) {
            c = new Conv(type, targetId);
            s.convs.put(k, c);
        }
        return c;
    }

    private static String requireUser() {
        return currentUserId;
    }

    /** Stores m (already filled) in owner's store and gives it an id. */
    private static Message storeIn(String owner, Message m) {
        synchronized (STORES) {
            if (m.getMessageId() <= 0) m.setMessageId(NEXT_ID.getAndIncrement());
            if (m.getUId() == null) m.setUId(UUID.randomUUID().toString().toUpperCase());
            conv(owner, m.getConversationType(), m.getTargetId()).messages.add(m);
        }
        return m;
    }

    private static boolean counted(MessageContent content) {
        if (content == null) return false;
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null || (tag.flag() & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
    }

    private static boolean persisted(MessageContent content) {
        if (content == null) return false;
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null || (tag.flag() & MessageTag.ISPERSISTED) == MessageTag.ISPERSISTED;
    }

    // ---------------------------------------------------------------- sending

    /**
     * Sends m from the signed-in user: fills and stores it, delivers a copy to the receiver. Returns
     * null on success or the error code; m's sent status says the same.
     */
    public static IRongCoreEnum.CoreErrorCode send(Message m) {
        String me = requireUser();
        long now = System.currentTimeMillis();
        m.setSenderUserId(me);
        m.setMessageDirection(Message.MessageDirection.SEND);
        if (m.getSentTime() == 0) m.setSentTime(now);
        if (m.getContent() != null) m.setObjectName(MessageContent.objectNameOf(m.getContent().getClass()));
        if (me == null) {
            m.setSentStatus(Message.SentStatus.FAILED);
            if (m.getMessageId() <= 0 && persisted(m.getContent())) storeIn("", m);
            return IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT;
        }
        if (m.getMessageId() <= 0) {
            m.setSentStatus(Message.SentStatus.SENDING);
            if (persisted(m.getContent())) storeIn(me, m);
            else {
                m.setMessageId(NEXT_ID.getAndIncrement());
                m.setUId(UUID.randomUUID().toString().toUpperCase());
            }
        }
        Predicate<Message> filter = messageFilter;
        if (filter != null && !filter.test(m)) {
            m.setSentStatus(Message.SentStatus.FAILED);
            IRongCoreListener.MessageBlockListener bl = blockListener;
            BlockedMessageInfo info = new BlockedMessageInfo(m.getConversationType(), m.getTargetId(), m.getUId(), 1, null);
            if (bl != null) post(() -> bl.onMessageBlock(info));
            return IRongCoreEnum.CoreErrorCode.RC_MSG_BLOCKED_SENSITIVE_WORD;
        }
        if (m.getConversationType() == Conversation.ConversationType.PRIVATE && isBlocked(m.getTargetId(), me)) {
            m.setSentStatus(Message.SentStatus.FAILED);
            return IRongCoreEnum.CoreErrorCode.REJECTED_BY_BLACKLIST;
        }
        m.setSentStatus(Message.SentStatus.SENT);
        if (m.getConversationType() == Conversation.ConversationType.PRIVATE && !m.getTargetId().equals(me)) {
            deliverCopy(me, m.getTargetId(), m);
        }
        Message sent = m;
        for (Consumer<Message> h : SEND_HOOKS) post(() -> h.accept(sent));
        post(ImCloud::conversationsChanged);
        return null;
    }

    private static void deliverCopy(String from, String to, Message sent) {
        Message r = new Message();
        r.setConversationType(sent.getConversationType());
        r.setTargetId(from);
        r.setChannelId(sent.getChannelId());
        r.setSenderUserId(from);
        r.setMessageDirection(Message.MessageDirection.RECEIVE);
        r.setSentStatus(Message.SentStatus.SENT);
        r.setReceivedStatus(new Message.ReceivedStatus(0));
        r.setSentTime(sent.getSentTime());
        r.setReceivedTime(System.currentTimeMillis());
        MessageContent content = sent.getContent();
        r.setContent(content == null ? null : (isRegistered(content.getClass()) ? content.copy() : content));
        r.setExtra(sent.getExtra());
        r.setUId(sent.getUId());
        r.setCanIncludeExpansion(sent.isCanIncludeExpansion());
        if (sent.getExpansion() != null) r.setExpansion(new HashMap<>(sent.getExpansion()));
        receive(to, r);
    }

    /** Puts r into owner's store (when its type is persisted) and tells the listeners if owner is signed in. */
    private static void receive(String owner, Message r) {
        if (persisted(r.getContent())) storeIn(owner, r);
        else {
            r.setMessageId(NEXT_ID.getAndIncrement());
            if (r.getUId() == null) r.setUId(UUID.randomUUID().toString().toUpperCase());
        }
        if (owner.equals(currentUserId)) {
            post(() -> {
                for (Listener l : LISTENERS) l.onReceived(r, 0);
                conversationsChanged();
            });
        }
    }

    /**
     * A message from another user: from fromUserId to toUserId in a private conversation. It is
     * stored in both users' stores and, when toUserId is signed in, reaches the receive listeners.
     */
    public static Message deliver(String fromUserId, String toUserId, MessageContent content) {
        return deliver(fromUserId, toUserId, Conversation.ConversationType.PRIVATE, fromUserId, content);
    }

    /** As deliver(from, to, content), for any conversation type (targetId = the group for groups). */
    public static Message deliver(String fromUserId, String toUserId, Conversation.ConversationType type,
                                  String targetId, MessageContent content) {
        long now = System.currentTimeMillis();
        if (type == Conversation.ConversationType.PRIVATE) {
            if (isBlocked(toUserId, fromUserId)) return null;
            Message s = Message.obtain(toUserId, type, content);
            s.setSenderUserId(fromUserId);
            s.setMessageDirection(Message.MessageDirection.SEND);
            s.setSentStatus(Message.SentStatus.SENT);
            s.setSentTime(now);
            if (persisted(content)) storeIn(fromUserId, s);
            else s.setUId(UUID.randomUUID().toString().toUpperCase());
        }
        Message r = Message.obtain(targetId, type, content == null ? null
                : (isRegistered(content.getClass()) ? content.copy() : content));
        r.setSenderUserId(fromUserId);
        r.setMessageDirection(Message.MessageDirection.RECEIVE);
        r.setSentStatus(Message.SentStatus.SENT);
        r.setReceivedStatus(new Message.ReceivedStatus(0));
        r.setSentTime(now);
        r.setReceivedTime(now);
        receive(toUserId, r);
        return r;
    }

    /** Stores a message locally only (insertOutgoingMessage / insertIncomingMessage). */
    public static Message insert(Conversation.ConversationType type, String targetId, String senderId,
                          Message.MessageDirection direction, Message.SentStatus sentStatus,
                          Message.ReceivedStatus receivedStatus, MessageContent content, long time,
                          boolean canIncludeExpansion) {
        String me = currentUserId;
        Message m = Message.obtain(targetId, type, content);
        m.setSenderUserId(senderId == null ? me : senderId);
        m.setMessageDirection(direction);
        m.setSentStatus(sentStatus == null ? Message.SentStatus.SENT : sentStatus);
        m.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0) : receivedStatus);
        long t = time > 0 ? time : System.currentTimeMillis();
        m.setSentTime(t);
        m.setReceivedTime(t);
        m.setCanIncludeExpansion(canIncludeExpansion);
        storeIn(me == null ? "" : me, m);
        post(ImCloud::conversationsChanged);
        return m;
    }

    static void conversationsChanged() {
        for (Listener l : LISTENERS) l.onConversationsChanged();
    }

    // ---------------------------------------------------------------- queries and updates

    /** Every message of a conversation of owner, oldest first (a copy of the list). */
    public static List<Message> messages(String owner, Conversation.ConversationType type, String targetId) {
        synchronized (STORES) {
            Conv c = store(owner == null ? "" : owner).convs.get(key(type, targetId));
            return c == null ? new ArrayList<>() : new ArrayList<>(c.messages);
        }
    }

    /** Up to count messages older than message id oldestId (-1: the newest), newest first. */
    public static List<Message> history(Conversation.ConversationType type, String targetId, int oldestId, int count) {
        List<Message> all = messages(currentUserId, type, targetId);
        List<Message> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && out.size() < count; i--) {
            Message m = all.get(i);
            if (oldestId > 0 && m.getMessageId() >= oldestId) continue;
            out.add(m);
        }
        return out;
    }

    public static Message find(int messageId) {
        synchronized (STORES) {
            Store s = STORES.get(currentUserId == null ? "" : currentUserId);
            if (s == null) return null;
            for (Conv c : s.convs.values()) for (Message m : c.messages) if (m.getMessageId() == messageId) return m;
        }
        return null;
    }

    static Message findByUid(String uid) {
        synchronized (STORES) {
            Store s = STORES.get(currentUserId == null ? "" : currentUserId);
            if (s == null || uid == null) return null;
            for (Conv c : s.convs.values()) for (Message m : c.messages) if (uid.equals(m.getUId())) return m;
        }
        return null;
    }

    static void changed(Message m, boolean removed) {
        post(() -> {
            for (Listener l : LISTENERS) l.onChanged(m, removed);
        });
    }

    static boolean setSentStatus(Message message) {
        Message m = find(message.getMessageId());
        if (m == null) return false;
        m.setSentStatus(message.getSentStatus());
        return true;
    }

    public static boolean deleteMessages(int[] ids) {
        boolean any = false;
        synchronized (STORES) {
            Store s = STORES.get(currentUserId == null ? "" : currentUserId);
            if (s == null) return false;
            for (Conv c : s.convs.values()) {
                for (Iterator<Message> it = c.messages.iterator(); it.hasNext(); ) {
                    Message m = it.next();
                    for (int id : ids) {
                        if (m.getMessageId() == id) {
                            it.remove();
                            any = true;
                        }
                    }
                }
            }
        }
        if (any) post(ImCloud::conversationsChanged);
        return any;
    }

    /** Sets expansion keys on the message with this UId, in both users' stores. */
    static boolean updateExpansion(Map<String, String> values, String uid) {
        boolean any = false;
        synchronized (STORES) {
            for (Store s : STORES.values()) {
                for (Conv c : s.convs.values()) {
                    for (Message m : c.messages) {
                        if (uid != null && uid.equals(m.getUId())) {
                            HashMap<String, String> e = m.getExpansion() == null ? new HashMap<>() : new HashMap<>(m.getExpansion());
                            e.putAll(values);
                            m.setExpansion(e);
                            m.setCanIncludeExpansion(true);
                            any = true;
                        }
                    }
                }
            }
        }
        Message mine = findByUid(uid);
        if (mine != null) changed(mine, false);
        return any;
    }

    public static boolean removeConversation(Conversation.ConversationType type, String targetId) {
        boolean removed;
        synchronized (STORES) {
            removed = store(currentUserId == null ? "" : currentUserId).convs.remove(key(type, targetId)) != null;
        }
        post(ImCloud::conversationsChanged);
        return removed;
    }

    public static void clearUnread(Conversation.ConversationType type, String targetId) {
        synchronized (STORES) {
            Conv c = store(currentUserId == null ? "" : currentUserId).convs.get(key(type, targetId));
            if (c != null) {
                for (Message m : c.messages) {
                    if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()) {
                        m.getReceivedStatus().setRead();
                    }
                }
            }
        }
        post(ImCloud::conversationsChanged);
    }

    /** Tells the peer that the signed-in user read the conversation up to time (read receipt). */
    public static void sendReadReceipt(Conversation.ConversationType type, String targetId, long time) {
        String me = currentUserId;
        if (me == null) return;
        synchronized (STORES) {
            Conv c = store(targetId).convs.get(key(type, me));
            if (c != null) {
                for (Message m : c.messages) {
                    if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getSentTime() <= time
                            && m.getSentStatus() == Message.SentStatus.SENT) {
                        m.setSentStatus(Message.SentStatus.READ);
                    }
                }
            }
        }
    }

    /** A read receipt from another user for the signed-in user's conversation with him (a hook). */
    public static void peerRead(String peerId, long time) {
        String me = currentUserId;
        if (me == null) return;
        synchronized (STORES) {
            Conv c = store(me).convs.get(key(Conversation.ConversationType.PRIVATE, peerId));
            if (c != null) {
                for (Message m : c.messages) {
                    if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getSentTime() <= time) {
                        m.setSentStatus(Message.SentStatus.READ);
                    }
                }
            }
        }
        post(() -> {
            for (Listener l : LISTENERS) l.onReadReceipt(Conversation.ConversationType.PRIVATE, peerId, time);
        });
    }

    static int unread(Conv c) {
        int n = 0;
        for (Message m : c.messages) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                    && counted(m.getContent())) n++;
        }
        return n;
    }

    private static Conversation toConversation(Conv c) {
        Conversation out = Conversation.obtain(c.type, c.targetId, null);
        out.setTop(c.top);
        out.setDraft(c.draft);
        out.setUnreadMessageCount(unread(c));
        if (!c.messages.isEmpty()) {
            Message last = c.messages.get(c.messages.size() - 1);
            out.setLatestMessage(last.getContent());
            out.setLatestMessageId(last.getMessageId());
            out.setObjectName(last.getObjectName());
            out.setSenderUserId(last.getSenderUserId());
            out.setSentTime(last.getSentTime());
            out.setReceivedTime(last.getReceivedTime());
            out.setSentStatus(last.getSentStatus());
            out.setReceivedStatus(last.getReceivedStatus());
        }
        return out;
    }

    /** The signed-in user's conversations of these types (all when none given), top first, newest first. */
    public static List<Conversation> conversations(Conversation.ConversationType... types) {
        List<Conversation> out = new ArrayList<>();
        synchronized (STORES) {
            Store s = STORES.get(currentUserId == null ? "" : currentUserId);
            if (s == null) return out;
            for (Conv c : s.convs.values()) {
                if (c.messages.isEmpty()) continue;
                if (types != null && types.length > 0) {
                    boolean ok = false;
                    for (Conversation.ConversationType t : types) if (t == c.type) ok = true;
                    if (!ok) continue;
                }
                out.add(toConversation(c));
            }
        }
        Collections.sort(out, (a, b) -> {
            if (a.isTop() != b.isTop()) return a.isTop() ? -1 : 1;
            return Long.compare(b.getSentTime(), a.getSentTime());
        });
        return out;
    }

    public static Conversation conversation(Conversation.ConversationType type, String targetId) {
        synchronized (STORES) {
            Store s = STORES.get(currentUserId == null ? "" : currentUserId);
            Conv c = s == null ? null : s.convs.get(key(type, targetId));
            return c == null ? null : toConversation(c);
        }
    }

    public static int unreadCount(Conversation.ConversationType... types) {
        int n = 0;
        for (Conversation c : conversations(types)) n += c.getUnreadMessageCount();
        return n;
    }

    static void setTop(Conversation.ConversationType type, String targetId, boolean top) {
        synchronized (STORES) {
            conv(currentUserId == null ? "" : currentUserId, type, targetId).top = top;
        }
        post(ImCloud::conversationsChanged);
    }

    /**
     * Conversations whose text messages contain keyword, with the match counts; each result's
     * conversation carries the newest matching message as its latest message.
     */
    public static List<SearchConversationResult> search(String keyword, Conversation.ConversationType... types) {
        List<SearchConversationResult> out = new ArrayList<>();
        if (keyword == null || keyword.isEmpty()) return out;
        for (Conversation c : conversations(types)) {
            List<Message> found = searchMessages(c.getConversationType(), c.getTargetId(), keyword);
            if (found.isEmpty()) continue;
            c.setLatestMessage(found.get(0).getContent());
            c.setLatestMessageId(found.get(0).getMessageId());
            c.setSentTime(found.get(0).getSentTime());
            out.add(new SearchConversationResult(c, found.size()));
        }
        return out;
    }

    public static List<Message> searchMessages(Conversation.ConversationType type, String targetId, String keyword) {
        List<Message> out = new ArrayList<>();
        List<Message> all = messages(currentUserId, type, targetId);
        for (int i = all.size() - 1; i >= 0; i--) {
            Message m = all.get(i);
            MessageContent c = m.getContent();
            List<String> words = c == null ? null : c.getSearchableWord();
            if (words == null) continue;
            for (String w : words) {
                if (w != null && w.contains(keyword)) {
                    out.add(m);
                    break;
                }
            }
        }
        return out;
    }
}
