/* Stand-in for PopNetHelper (Alibaba Cloud real-person face verification SDK; its service can't be
 * had here): sends one signed API call to the verification gateway. The gateway host, key and
 * secret are static fields that callers set before each request. */
package com.alipay.face.network;

import com.dtf.face.network.model.NetworkEnv;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class PopNetHelper {
    /** App key, app secret and gateway host of the next request. */
    public static String a;
    public static String b;
    public static String c;

    /** Told how one gateway call ended: the HTTP code and the body, or the failure text. */
    public interface Callback {
        void onSuccess(int code, String response, Object extra);

        void onError(int code, String message, Object extra);
    }

    /**
     * True for a certify id that takes the plain API; false (the security variant) for an empty
     * id or one that carries the "sha" security prefix.
     */
    public static boolean e(String certifyId) {
        return certifyId != null && !certifyId.isEmpty() && !certifyId.startsWith("sha");
    }

    /**
     * Posts action and version with the form fields to host c in the background. The callback,
     * when it is a Callback, gets the HTTP code and body, or the failure.
     */
    public static void f(NetworkEnv env, String action, String version, Map<String, ?> form, Object callback) {
        post(c != null ? c : (env != null ? env.safHost : null), a, action, version, form, callback);
    }

    /** env as it is, with host as the gateway (the backup URL a failed request is sent to again). */
    public static NetworkEnv a(String host, NetworkEnv env) {
        NetworkEnv copy = new NetworkEnv();
        if (env != null) {
            copy.host = env.host;
            copy.appName = env.appName;
            copy.appVersion = env.appVersion;
            copy.safBackupUrl = env.safBackupUrl;
            copy.appKey = env.appKey;
            copy.appSecret = env.appSecret;
        }
        copy.safHost = host;
        return copy;
    }

    /** Posts the call to host (the backup URL) in the background, as f does for the gateway. */
    public static void b(String host, String action, String version, Map<String, ?> form, Object extra, Object callback,
                         NetworkEnv env) {
        post(host != null ? host : (env != null ? env.safHost : null), env != null && env.appKey != null ? env.appKey : a,
                action, version, form, callback);
    }

    private static void post(final String host, final String key, String action, String version, Map<String, ?> form,
                             Object callback) {
        Thread thread = new Thread(() -> {
            Callback cb = callback instanceof Callback ? (Callback) callback : null;
            if (host == null || host.isEmpty()) {
                if (cb != null) {
                    cb.onError(-1, "no gateway host", null);
                }
                return;
            }
            try {
                StringBuilder body = new StringBuilder();
                body.append("Action=").append(URLEncoder.encode(action, "UTF-8"));
                body.append("&Version=").append(URLEncoder.encode(version, "UTF-8"));
                if (key != null) {
                    body.append("&AccessKeyId=").append(URLEncoder.encode(key, "UTF-8"));
                }
                if (form != null) {
                    for (Map.Entry<String, ?> entry : form.entrySet()) {
                        if (entry.getValue() == null) {
                            continue;
                        }
                        body.append('&').append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                    }
                }
                String base = host.startsWith("http") ? host : "https://" + host;
                HttpURLConnection connection = (HttpURLConnection) new URL(base).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                if (in != null) {
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = in.read(chunk)) > 0) {
                        buffer.write(chunk, 0, n);
                    }
                    in.close();
                }
                if (cb != null) {
                    cb.onSuccess(code, buffer.toString("UTF-8"), null);
                }
            } catch (Exception ex) {
                if (cb != null) {
                    cb.onError(-1, String.valueOf(ex.getMessage()), null);
                }
            }
        }, "pop-net");
        thread.setDaemon(true);
        thread.start();
    }
}
