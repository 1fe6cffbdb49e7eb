/*
 * Stand-in for OkHttp's internal Util under the renamed name that the app's merged code uses
 * (httputil.HttpUtil): format is String.format in the US locale; isSensitiveHeader tells the
 * headers whose values are kept out of messages (Authorization, Cookie, Proxy-Authorization,
 * Set-Cookie).
 */
package httputil;

import java.util.Locale;

public final class HttpUtil {

    private HttpUtil() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static boolean isSensitiveHeader(String name) {
        return "Authorization".equalsIgnoreCase(name) || "Cookie".equalsIgnoreCase(name)
            || "Proxy-Authorization".equalsIgnoreCase(name) || "Set-Cookie".equalsIgnoreCase(name);
    }
}
