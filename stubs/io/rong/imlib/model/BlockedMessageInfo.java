/*
 * Stand-in for RongCloud IMLib's BlockedMessageInfo (io.rong.imlib.model): a sent message that the
 * IM refused (see io.rong.imlib.ImCloud.setMessageFilter).
 */
package io.rong.imlib.model;

public class BlockedMessageInfo {
    private final Conversation.ConversationType type;
    private final String targetId;
    private final String blockMsgUId;
    private final int blockType;
    private final String extra;

    public BlockedMessageInfo(Conversation.ConversationType type, String targetId, String blockMsgUId, int blockType, String extra) {
        this.type = type;
        this.targetId = targetId;
        this.blockMsgUId = blockMsgUId;
        this.blockType = blockType;
        this.extra = extra;
    }

    public Conversation.ConversationType getConversationType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getBlockMsgUId() {
        return blockMsgUId;
    }

    public int getType() {
        return blockType;
    }

    public String getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "BlockedMessageInfo{" + type + "," + targetId + "," + blockMsgUId + "," + blockType + "," + extra + "}";
    }
}
