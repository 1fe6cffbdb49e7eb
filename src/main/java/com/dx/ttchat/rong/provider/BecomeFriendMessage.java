/*
 * The notice that two users became friends: the content is the notice text or a JSON object with it.
 * The body is one JSON string (content), encoded as {"content": ...} under the tag "app:BecomeFriendMsg".
 */
package com.dx.ttchat.rong.provider;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:BecomeFriendMsg", flag = MessageTag.ISCOUNTED)
public class BecomeFriendMessage extends MessageContent {
    private String content;

    public BecomeFriendMessage() {
    }

    public BecomeFriendMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content", null);
            readUserInfo(json);
        } catch (Exception ignored) {
        }
    }

    public static BecomeFriendMessage obtain(String content) {
        BecomeFriendMessage m = new BecomeFriendMessage();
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

    public static final Creator<BecomeFriendMessage> CREATOR = new Creator<BecomeFriendMessage>() {
        @Override
        public BecomeFriendMessage createFromParcel(Parcel in) {
            return (BecomeFriendMessage) MessageContent.fromParcel(in);
        }

        @Override
        public BecomeFriendMessage[] newArray(int size) {
            return new BecomeFriendMessage[size];
        }
    };
}
