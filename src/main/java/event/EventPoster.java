/*
 * Posts an event to the subscribers of a tag: the same subjects that the screens' RxManager.on
 * registers with app.callback.CallbackDispatcher.
 */
package event;

import app.callback.CallbackDispatcher;

public final class EventPoster {
    private static final EventPoster INSTANCE = new EventPoster();

    private EventPoster() {
    }

    public static EventPoster getInstance() {
        return INSTANCE;
    }

    public void postToSubjects(Object message, String tag) {
        CallbackDispatcher.getInstance().postToSubjects(message, tag);
    }
}
