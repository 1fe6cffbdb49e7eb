/*
 * The peer's profile card shown in chat: the content is the card text or a JSON object with it.
 * The body is one JSON string (content), encoded as {"content": ...} under the tag "app:FriendInfoMsg".
 */
package com.dx.ttchat.rong.provider;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:FriendInfoMsg", flag = MessageTag.ISCOUNTED)
public class FriendInfoMessage extends MessageContent {
    private String content;

    public FriendInfoMessage() {
    }

    public FriendInfoMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content", null);
            readUserInfo(json);
        } catch (Exception ignored) {
        }
    }

    public static FriendInfoMessage obtain(String content) {
        FriendInfoMessage m = new FriendInfoMessage();
        m.content = content;
        return m;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", content);
            putUserInfo(json);
        } catch (Exception ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    public static final Creator<FriendInfoMessage> CREATOR = new Creator<FriendInfoMessage>() {
        @Override
        public FriendInfoMessage createFromParcel(Parcel in) {
            return (FriendInfoMessage) MessageContent.fromParcel(in);
        }

        @Override
        public FriendInfoMessage[] newArray(int size) {
            return new FriendInfoMessage[size];
        }
    };
}
