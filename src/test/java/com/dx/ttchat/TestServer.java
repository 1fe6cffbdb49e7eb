package com.dx.ttchat;

import config.ApiConfig;
import server.AppServer;

/** The stand-in server on a free loopback port, with the app's setting pointed at it. */
public final class TestServer {
    /** Starts the server unless it runs, and returns its base URL. */
    public static synchronized String start() {
        String base = AppServer.start(0);
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, base);
        ApiConfig.baseUrl = base;
        return base;
    }

    /** A new server with the seed's state only, so that no test sees what another one did. */
    public static synchronized String fresh() {
        AppServer.stop();
        return start();
    }

    private TestServer() {
    }
}
