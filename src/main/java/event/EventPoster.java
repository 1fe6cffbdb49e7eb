/*
 * The name under which the trend screen posts its events (TrendsDetailActivity): the app's event
 * dispatcher, app.callback.CallbackDispatcher, whose subscribers get the message by tag.
 */
package event;

import app.callback.CallbackDispatcher;

public final class EventPoster {
    private EventPoster() {
    }

    public static CallbackDispatcher getInstance() {
        return CallbackDispatcher.getInstance();
    }
}
