/*
 * Stand-in for RongCloud Push's PushNotificationMessage (io.rong.push.notification): one push
 * notification (id, title, content, data and the conversation it belongs to).
 */
package io.rong.push.notification;

public class PushNotificationMessage {
    private String pushId;
    private String pushTitle;
    private String pushContent;
    private String pushData;
    private String targetId;
    private String senderId;
    private String objectName;

    public PushNotificationMessage() {
    }

    public PushNotificationMessage(String pushId, String title, String content, String data, String targetId) {
        this.pushId = pushId;
        this.pushTitle = title;
        this.pushContent = content;
        this.pushData = data;
        this.targetId = targetId;
        this.senderId = targetId;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }
}
