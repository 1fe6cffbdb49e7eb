/*
 * Stand-in for RongCloud IMKit's InsertEvent (io.rong.imkit.event.actionevent): a message stored
 * locally (not sent), told to the message event listeners.
 */
package io.rong.imkit.event.actionevent;

import io.rong.imlib.model.Message;

public class InsertEvent {
    private final Message message;

    public InsertEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
