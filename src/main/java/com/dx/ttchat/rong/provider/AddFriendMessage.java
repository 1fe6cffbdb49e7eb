/*
 * A friend request notice in chat: the content is the notice text or a JSON object with it.
 * The body is one JSON string (content), encoded as {"content": ...} under the tag "app:AddFriendMsg".
 */
package com.dx.ttchat.rong.provider;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:AddFriendMsg", flag = MessageTag.ISCOUNTED)
public class AddFriendMessage extends MessageContent {
    private String content;

    public AddFriendMessage() {
    }

    public AddFriendMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content", null);
            readUserInfo(json);
        } catch (Exception ignored) {
        }
    }

    public static AddFriendMessage obtain(String content) {
        AddFriendMessage m = new AddFriendMessage();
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

    public static final Creator<AddFriendMessage> CREATOR = new Creator<AddFriendMessage>() {
        @Override
        public AddFriendMessage createFromParcel(Parcel in) {
            return (AddFriendMessage) MessageContent.fromParcel(in);
        }

        @Override
        public AddFriendMessage[] newArray(int size) {
            return new AddFriendMessage[size];
        }
    };
}
