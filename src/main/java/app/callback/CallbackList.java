/*
 * The subscriptions a fragment holds while it lives; clear ends them all at once (the fragment
 * does so when it is destroyed). A subscription added after clear is kept until the next clear.
 */
package app.callback;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public final class CallbackList {
    private final List<Subscription> subscriptions = new ArrayList<>();

    public synchronized void add(Subscription subscription) {
        if (subscription != null) {
            subscriptions.add(subscription);
        }
    }

    public synchronized void remove(Subscription subscription) {
        if (subscriptions.remove(subscription) && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public synchronized int size() {
        return subscriptions.size();
    }

    /** Unsubscribes and forgets every subscription held. */
    public synchronized void clear() {
        for (Subscription s : subscriptions) {
            if (!s.isUnsubscribed()) {
                s.unsubscribe();
            }
        }
        subscriptions.clear();
    }
}
