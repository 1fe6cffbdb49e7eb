/*
 * Stand-in for RongCloud IMLib's IMLibRTCClient (io.rong.imlib): the VoIP settings that the IM
 * server sends after connecting. The in-process IM offers audio and video calls (strategy 1)
 * once a user is connected, none before.
 */
package io.rong.imlib;

public class IMLibRTCClient {
    private static final IMLibRTCClient INSTANCE = new IMLibRTCClient();

    public static IMLibRTCClient getInstance() {
        return INSTANCE;
    }

    public String getVoIPInfo() {
        if (ImCloud.currentUserId() == null) return "";
        return "{\"strategy\":1,\"callEngine\":[{\"engineType\":4}]}";
    }
}
