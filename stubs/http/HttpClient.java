/* Stand-in: OkHttp's OkHttpClient under the renamed name the app's object-storage code imports
 * (the OSS SDK's inner client); it is an OkHttpClient. */
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient() {
        super();
    }

    /** A client with the given builder's settings (timeouts, redirects, dispatcher). */
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
