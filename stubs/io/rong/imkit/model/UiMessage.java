/*
 * Stand-in for RongCloud IMKit's UiMessage (io.rong.imkit.model): a message as shown in a message
 * list (the stored Message plus its display state, user info and progress).
 */
package io.rong.imkit.model;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class UiMessage {
    private Message message;
    private UserInfo userInfo;
    private boolean selected;
    private boolean playing;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public int getMessageId() {
        return message.getMessageId();
    }

    public String getUId() {
        return message.getUId();
    }

    public String getTargetId() {
        return message.getTargetId();
    }

    public String getSenderUserId() {
        return message.getSenderUserId();
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }

    public io.rong.imlib.model.MessageContent getContent() {
        return message.getContent();
    }

    public String getObjectName() {
        return message.getObjectName();
    }

    public long getSentTime() {
        return message.getSentTime();
    }

    public Map<String, String> getExpansion() {
        return message.getExpansion();
    }

    public void setExpansion(Map<String, String> expansion) {
        message.setExpansion(expansion == null ? null : new HashMap<>(expansion));
    }

    /** IMKit's display state: 0 normal, 1 error (send failed), 2 progress (sending). */
    public int getState() {
        Message.SentStatus s = message.getSentStatus();
        if (s == Message.SentStatus.SENDING) return 2;
        if (s == Message.SentStatus.FAILED) return 1;
        return 0;
    }

    public int getProgress() {
        return message.getProgress();
    }

    public void setProgress(int progress) {
        message.setProgress(progress);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
