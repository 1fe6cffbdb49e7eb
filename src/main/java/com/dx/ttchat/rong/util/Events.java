/*
 * Posts an event on the app's event bus (app.callback.CallbackDispatcher.postToSubjects, which
 * hands it to every subscriber of the tag).
 */
package com.dx.ttchat.rong.util;

import app.callback.CallbackDispatcher;

public final class Events {

    private Events() {
    }

    public static void post(Object event, String tag) {
        CallbackDispatcher.getInstance().postToSubjects(event, tag);
    }
}
