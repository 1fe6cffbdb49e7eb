/*
 * App constants for uploaded media: urlPrefix is put before an uploaded object's key to give the
 * address the server and other users load it from (the object store is the app's server, which
 * serves an object under oss/<key>). It is taken from ApiConfig.baseUrl when first read, after the
 * start-up reply has set the server.
 */
package config;

public final class AppConst {
    public static String urlPrefix = ApiConfig.baseUrl + "oss/";

    private AppConst() {
    }
}
