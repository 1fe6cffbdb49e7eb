/*
 * Stand-in for RongCloud IMKit's RefreshEvent (io.rong.imkit.event.actionevent): a stored message
 * changed and should be drawn again.
 */
package io.rong.imkit.event.actionevent;

import io.rong.imlib.model.Message;

public class RefreshEvent {
    private final Message message;

    public RefreshEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
