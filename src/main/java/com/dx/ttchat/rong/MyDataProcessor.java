/*
 * What the conversation list shows: private and group chats and system notices, in the IM's order,
 * leaving out conversations with no last message.
 */
package com.dx.ttchat.rong;

import io.rong.imkit.config.DataProcessor;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MyDataProcessor implements DataProcessor<Conversation> {
    private final Conversation.ConversationType[] types = {
            Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM};

    @Override
    public Conversation.ConversationType[] supportedTypes() {
        return types;
    }

    @Override
    public List<Conversation> filtered(List<Conversation> data) {
        List<Conversation> out = new ArrayList<>();
        if (data == null) return out;
        for (Conversation c : data) if (c != null && c.getLatestMessage() != null) out.add(c);
        return out;
    }

    @Override
    public boolean isGathered(Conversation.ConversationType type) {
        return false;
    }
}
