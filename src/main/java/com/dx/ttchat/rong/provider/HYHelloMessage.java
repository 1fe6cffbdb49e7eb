/*
 * A greeting sent to start a chat: the content is an HYHelloMsg as JSON (name: the greeting text).
 * The body is one JSON string (content), encoded as {"content": ...} under the tag "app:HYHelloMsg".
 */
package com.dx.ttchat.rong.provider;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:HYHelloMsg", flag = MessageTag.ISCOUNTED)
public class HYHelloMessage extends MessageContent {
    private String content;

    public HYHelloMessage() {
    }

    public HYHelloMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content", null);
            readUserInfo(json);
        } catch (Exception ignored) {
        }
    }

    public static HYHelloMessage obtain(String content) {
        HYHelloMessage m = new HYHelloMessage();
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

    public static final Creator<HYHelloMessage> CREATOR = new Creator<HYHelloMessage>() {
        @Override
        public HYHelloMessage createFromParcel(Parcel in) {
            return (HYHelloMessage) MessageContent.fromParcel(in);
        }

        @Override
        public HYHelloMessage[] newArray(int size) {
            return new HYHelloMessage[size];
        }
    };
}
