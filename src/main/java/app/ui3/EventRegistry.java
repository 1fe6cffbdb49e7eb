/*
 * The top bar's subscriptions to the app's named events, the same as EventCenter under the name
 * HomeTopFragment uses: each handler hears every later message posted under its tag on the main
 * thread.
 */
package app.ui3;

import rx.functions.Action1;

public final class EventRegistry {
    private EventRegistry() {
    }

    public static void subscribe(String tag, Action1 action) {
        EventCenter.register(tag, action);
    }
}
