/*
 * Stand-in for RongCloud IMLib's InformationNotificationMessage (io.rong.message, "RC:InfoNtf"): a
 * grey notice line in a conversation, with an extra string for the app.
 */
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends MessageContent {
    private String message;
    private String extra;

    public InformationNotificationMessage() {
    }

    public InformationNotificationMessage(String message) {
        this.message = message;
    }

    public InformationNotificationMessage(byte[] data) {
        JSONObject json = MediaMessageContent.parse(data);
        message = json.optString("message", "");
        extra = json.optString("extra", null);
        readUserInfo(json);
    }

    public static InformationNotificationMessage obtain(String message) {
        return new InformationNotificationMessage(message);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("message", message == null ? "" : message);
            if (extra != null) json.put("extra", extra);
            putUserInfo(json);
        } catch (Exception ignored) {
        }
        return MediaMessageContent.bytes(json);
    }
}
