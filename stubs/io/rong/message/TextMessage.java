/*
 * Stand-in for RongCloud IMLib's TextMessage (io.rong.message, "RC:TxtMsg"): a text body.
 */
package io.rong.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;
    private String extra;

    public TextMessage() {
    }

    public TextMessage(String content) {
        this.content = content;
    }

    public TextMessage(byte[] data) {
        JSONObject json = MediaMessageContent.parse(data);
        content = json.optString("content", "");
        extra = json.optString("extra", null);
        readUserInfo(json);
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public List<String> getSearchableWord() {
        return content == null ? null : Collections.singletonList(content);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content == null ? "" : content);
            if (extra != null) json.put("extra", extra);
            putUserInfo(json);
        } catch (Exception ignored) {
        }
        return MediaMessageContent.bytes(json);
    }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel in) {
            return (TextMessage) MessageContent.fromParcel(in);
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };

    @Override
    public String toString() {
        return "TextMessage{" + content + "}";
    }
}
