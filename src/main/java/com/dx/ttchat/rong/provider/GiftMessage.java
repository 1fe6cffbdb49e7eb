/*
 * A gift sent in chat: the content is a GiftChatMsg as JSON (gift id, sender nickname and avatar, price, coins, quantity, animation).
 * The body is one JSON string (content), encoded as {"content": ...} under the tag "app:GiftMsg".
 */
package com.dx.ttchat.rong.provider;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:GiftMsg", flag = MessageTag.ISCOUNTED)
public class GiftMessage extends MessageContent {
    private String content;

    public GiftMessage() {
    }

    public GiftMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content", null);
            readUserInfo(json);
        } catch (Exception ignored) {
        }
    }

    public static GiftMessage obtain(String content) {
        GiftMessage m = new GiftMessage();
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

    public static final Creator<GiftMessage> CREATOR = new Creator<GiftMessage>() {
        @Override
        public GiftMessage createFromParcel(Parcel in) {
            return (GiftMessage) MessageContent.fromParcel(in);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };
}
