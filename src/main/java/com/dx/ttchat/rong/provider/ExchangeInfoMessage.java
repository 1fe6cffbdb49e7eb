/*
 * A request to exchange contact details: the content is the notice text or a JSON object with it.
 * The body is one JSON string (content), encoded as {"content": ...} under the tag "app:ExchangeInfoMsg".
 */
package com.dx.ttchat.rong.provider;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:ExchangeInfoMsg", flag = MessageTag.ISCOUNTED)
public class ExchangeInfoMessage extends MessageContent {
    private String content;

    public ExchangeInfoMessage() {
    }

    public ExchangeInfoMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            content = json.optString("content", null);
            readUserInfo(json);
        } catch (Exception ignored) {
        }
    }

    public static ExchangeInfoMessage obtain(String content) {
        ExchangeInfoMessage m = new ExchangeInfoMessage();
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

    public static final Creator<ExchangeInfoMessage> CREATOR = new Creator<ExchangeInfoMessage>() {
        @Override
        public ExchangeInfoMessage createFromParcel(Parcel in) {
            return (ExchangeInfoMessage) MessageContent.fromParcel(in);
        }

        @Override
        public ExchangeInfoMessage[] newArray(int size) {
            return new ExchangeInfoMessage[size];
        }
    };
}
