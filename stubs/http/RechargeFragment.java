/* Stand-in for OkHttp's OkHttpClient.Builder under the renamed name the object-storage code of
 * app.upload.OssUploader imports (the SDK's copy of OkHttp): redirects, retries, hostname check,
 * timeouts and dispatcher, turned into a real okhttp3 builder by toOkHttpBuilder. */
package http;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

import okhttp3.OkHttpClient;

public class RechargeFragment {
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public boolean retryOnConnectionFailure = true;
    public RequestDispatcher dispatcher;
    private HostnameVerifier hostnameVerifier;
    private long connectTimeoutMs = 10_000, readTimeoutMs = 10_000, writeTimeoutMs = 10_000;

    public RechargeFragment hostnameVerifier(HostnameVerifier verifier) {
        this.hostnameVerifier = verifier;
        return this;
    }

    public RechargeFragment connectTimeout(long timeout, TimeUnit unit) {
        connectTimeoutMs = unit.toMillis(timeout);
        return this;
    }

    public RechargeFragment readTimeout(long timeout, TimeUnit unit) {
        readTimeoutMs = unit.toMillis(timeout);
        return this;
    }

    public RechargeFragment writeTimeout(long timeout, TimeUnit unit) {
        writeTimeoutMs = unit.toMillis(timeout);
        return this;
    }

    public OkHttpClient.Builder toOkHttpBuilder() {
        OkHttpClient.Builder b = new OkHttpClient.Builder()
                .followRedirects(followRedirects)
                .followSslRedirects(followSslRedirects)
                .retryOnConnectionFailure(retryOnConnectionFailure)
                .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(writeTimeoutMs, TimeUnit.MILLISECONDS);
        if (hostnameVerifier != null) b.hostnameVerifier(hostnameVerifier);
        if (dispatcher != null) b.dispatcher(dispatcher.dispatcher);
        return b;
    }
}
