package com.dx.ttchat;

import config.ApiConfig;
import server.AppServer;

/** Starts the stand-in server once on a free loopback port and points the app's setting at it. */
public final class TestServer {
    private static String base;

    public static synchronized String start() {
        if (base == null) {
            base = AppServer.start(0);
        }
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, base);
        ApiConfig.baseUrl = base;
        return base;
    }

    private TestServer() {
    }
}
