/*
 * Stand-in for RongCloud IMKit's MessageEventListener (io.rong.imkit.event.actionevent): told by
 * IMCenter of sends, local inserts, deletions and refreshes, so that message lists follow them.
 */
package io.rong.imkit.event.actionevent;

public interface MessageEventListener {
    void onSendMessage(SendEvent event);

    void onInsertMessage(InsertEvent event);

    default void onDeleteMessage(DeleteEvent event) {
    }

    default void onRefreshEvent(RefreshEvent event) {
    }

    default void onClearMessages(io.rong.imlib.model.Conversation.ConversationType type, String targetId) {
    }
}
