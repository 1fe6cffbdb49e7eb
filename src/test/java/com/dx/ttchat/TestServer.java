package com.dx.ttchat;

import config.ApiConfig;
import server.AppServer;

import app.upload.OssUploader;

/** The stand-in server on a free loopback port, with the app's settings pointed at it. */
public final class TestServer {
    /** Starts the server unless it runs, and returns its base URL. */
    public static synchronized String start() {
        String base = AppServer.start(0);
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, base);
        ApiConfig.baseUrl = base;
        // the app's object storage address, read from the setting once when its class loads
        OssUploader.baseUrl = base + "oss/";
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
