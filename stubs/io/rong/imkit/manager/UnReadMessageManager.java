/*
 * Stand-in for RongCloud IMKit's UnReadMessageManager (io.rong.imkit.manager): tells observers the
 * unread count of the conversation types they watch, now and whenever it changes.
 */
package io.rong.imkit.manager;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.ImCloud;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnReadMessageManager implements ImCloud.Listener {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new ConcurrentHashMap<>();
    private final Map<IUnReadMessageObserver, Integer> lastCounts = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private UnReadMessageManager() {
        ImCloud.addListener(this);
    }

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    public void addForeverObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        if (observer == null) return;
        observers.put(observer, types == null ? new Conversation.ConversationType[0] : types);
        lastCounts.remove(observer);
        main.post(() -> update(observer, true));
    }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        addForeverObserver(types, observer);
    }

    public void removeForeverObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
        lastCounts.remove(observer);
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        removeForeverObserver(observer);
    }

    private void update(IUnReadMessageObserver o, boolean always) {
        Conversation.ConversationType[] types = observers.get(o);
        if (types == null) return;
        int n = ImCloud.unreadCount(types);
        Integer last = lastCounts.put(o, n);
        if (always || last == null || last != n) o.onCountChanged(n);
    }

    /** Counts again and tells the observers whose count changed. */
    public void refresh() {
        for (IUnReadMessageObserver o : observers.keySet()) update(o, false);
    }

    @Override
    public void onReceived(Message message, int left) {
        refresh();
    }

    @Override
    public void onConversationsChanged() {
        refresh();
    }
}
