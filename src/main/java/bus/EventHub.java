/*
 * The app's event bus as the call screens reach it: post hands an event to the subscribers of its
 * tag (app.callback.CallbackDispatcher's subjects).
 */
package bus;

import app.callback.CallbackDispatcher;

public final class EventHub {
    private static final EventHub instance = new EventHub();

    private EventHub() {
    }

    public static EventHub get() {
        return instance;
    }

    public void post(Object event, String tag) {
        CallbackDispatcher.getInstance().postToSubjects(event, tag);
    }
}
