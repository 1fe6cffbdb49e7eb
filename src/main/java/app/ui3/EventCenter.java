/*
 * Subscriptions of the home fragments to the app's named events, kept for the life of the
 * process: each handler hears every later message posted under its tag (through the shared
 * CallbackDispatcher) on the main thread.
 */
package app.ui3;

import rx.RxManager;
import rx.functions.Action1;

public final class EventCenter {
    private static final RxManager MANAGER = new RxManager();

    private EventCenter() {
    }

    public static void register(String tag, Action1 action) {
        synchronized (MANAGER) {
            MANAGER.on(tag, action);
        }
    }

    public static void subscribe(String tag, Action1 action) {
        register(tag, action);
    }
}
