/*
 * The customer-service question card: a list of common questions (CSAutoQA: question and reply),
 * inserted locally as an incoming message. Encoded as {"qa": [{"question":..,"reply":..}, ...]}
 * under the tag "app:HYQAMsg".
 */
package com.dx.ttchat.rong.provider;

import com.dx.ttchat.model.CSAutoQA;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@MessageTag(value = "app:HYQAMsg", flag = MessageTag.ISPERSISTED)
public class HYQAMessage extends MessageContent {
    private List<CSAutoQA> qa = new ArrayList<>();

    public HYQAMessage() {
    }

    public HYQAMessage(byte[] data) {
        try {
            JsonObject json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
            List<CSAutoQA> list = new Gson().fromJson(json.get("qa"), new TypeToken<List<CSAutoQA>>() {
            }.getType());
            if (list != null) qa = list;
        } catch (Exception ignored) {
        }
    }

    public static HYQAMessage obtain(List<CSAutoQA> qa) {
        HYQAMessage m = new HYQAMessage();
        if (qa != null) m.qa = new ArrayList<>(qa);
        return m;
    }

    public List<CSAutoQA> getQa() {
        return qa;
    }

    @Override
    public byte[] encode() {
        JsonObject json = new JsonObject();
        json.add("qa", new Gson().toJsonTree(qa));
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
