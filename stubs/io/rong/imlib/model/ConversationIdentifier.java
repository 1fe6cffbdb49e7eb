/*
 * Stand-in for RongCloud IMLib's ConversationIdentifier (io.rong.imlib.model): conversation type,
 * target id and channel id.
 */
package io.rong.imlib.model;

public class ConversationIdentifier {
    private Conversation.ConversationType type;
    private String targetId;
    private String channelId;

    public ConversationIdentifier(Conversation.ConversationType type, String targetId, String channelId) {
        this.type = type;
        this.targetId = targetId;
        this.channelId = channelId == null ? "" : channelId;
    }

    public static ConversationIdentifier obtain(Conversation.ConversationType type, String targetId, String channelId) {
        return new ConversationIdentifier(type, targetId, channelId);
    }

    public static ConversationIdentifier obtain(Message message) {
        return new ConversationIdentifier(message.getConversationType(), message.getTargetId(), message.getChannelId());
    }

    public Conversation.ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConversationIdentifier)) return false;
        ConversationIdentifier c = (ConversationIdentifier) o;
        return type == c.type && java.util.Objects.equals(targetId, c.targetId) && java.util.Objects.equals(channelId, c.channelId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, targetId, channelId);
    }
}
