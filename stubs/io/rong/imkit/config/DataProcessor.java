/*
 * Stand-in for RongCloud IMKit's DataProcessor (io.rong.imkit.config): which conversation types the
 * list shows and how its data is filtered.
 */
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

import java.util.List;

public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);

    boolean isGathered(Conversation.ConversationType type);
}
