/*
 * A call invitation left in chat when the peer did not take a call: the content is an HYCallMsg as JSON (name, media type "0" audio / "1" video).
 * The body is one JSON string (content), encoded as {"content": ...} under the tag "app:HYCallMsg".
 */
package com.dx.ttchat.rong.provider;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:HYCallMsg", flag = MessageTag.ISCOUNTED)
public class HYCallMessage extends MessageContent {
    private String content;

    public HYCallMessage() {
    }

    public HYCallMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content", null);
            readUserInfo(json);
        } catch (Exception ignored) {
        }
    }

    public static HYCallMessage obtain(String content) {
        HYCallMessage m = new HYCallMessage();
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

    public static final Creator<HYCallMessage> CREATOR = new Creator<HYCallMessage>() {
        @Override
        public HYCallMessage createFromParcel(Parcel in) {
            return (HYCallMessage) MessageContent.fromParcel(in);
        }

        @Override
        public HYCallMessage[] newArray(int size) {
            return new HYCallMessage[size];
        }
    };
}
