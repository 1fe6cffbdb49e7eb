/*
 * The home fragments' subscriptions to the app's named events, the same as EventCenter under the
 * names these fragments use: each handler hears every later message posted under its tag on the
 * main thread.
 */
package app.ui3;

import rx.functions.Action1;

public final class EventBus {
    private EventBus() {
    }

    public static void subscribe(String tag, Action1 action) {
        EventCenter.register(tag, action);
    }

    public static void observe(String tag, Action1 action) {
        EventCenter.register(tag, action);
    }
}
