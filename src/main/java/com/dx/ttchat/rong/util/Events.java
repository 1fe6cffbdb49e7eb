/*
 * Posts an event on the app's event bus (app.callback.CallbackDispatcher.postToSubjects, which
 * hands it to every subscriber of the tag). The bus is reached by name, so the chat's own views
 * can be built before the bus class itself; without the bus the event is only logged.
 */
package com.dx.ttchat.rong.util;

import android.util.Log;

import java.lang.reflect.Method;

public final class Events {
    private static volatile Method getInstance;
    private static volatile Method post;

    private Events() {
    }

    public static void post(Object event, String tag) {
        try {
            if (post == null) {
                Class<?> bus = Class.forName("app.callback.CallbackDispatcher");
                getInstance = bus.getMethod("getInstance");
                post = bus.getMethod("postToSubjects", Object.class, String.class);
            }
            post.invoke(getInstance.invoke(null), event, tag);
        } catch (ReflectiveOperationException e) {
            Log.w("Events", "no event bus for " + tag, e);
        }
    }
}
