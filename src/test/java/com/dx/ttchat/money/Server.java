package com.dx.ttchat.money;

import com.dx.ttchat.model.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.AppServer;

/** What the money tests read from and set in the stand-in server's state. */
final class Server {
    private static int mobiles;

    /** A mobile that no seeded user has, for a new user. */
    static String newMobile() {
        return String.format("1370713%04d", ++mobiles);
    }

    static String id(User user) {
        return AppServer.store().userIdByMobile(user.getMobile());
    }

    /** A new user that no screen shows, to receive what a test sends (the seeded users stay as seeded). */
    static String newPeer() {
        String mobile = newMobile();
        AppServer.store().signIn(mobile);
        return AppServer.store().userIdByMobile(mobile);
    }

    static JsonObject user(User user) {
        return AppServer.store().userRecord(id(user));
    }

    static void set(User user, String key, Object value) {
        AppServer.store().setUserValue(id(user), key, value);
    }

    /** The user's orders or withdrawals ("orders", "withdraws") in the server's state, newest last. */
    static java.util.List<JsonObject> records(User user, String kind) throws Exception {
        java.net.URL url = new java.net.URL(AppServer.baseUrl() + "debug/state");
        String body = new String(url.openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonArray(kind)) {
            if (id(user).equals(e.getAsJsonObject().get("user_id").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private Server() {
    }
}
