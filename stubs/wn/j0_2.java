/*
 * Stand-in for OkHttp's OkHttpClient.Builder under the renamed name that the app's code uses
 * (wn.j0_2): its settings as public fields in OkHttp's order (a dispatcher, b connection pool,
 * c interceptors, d network interceptors, ... C the smallest WebSocket message to compress), with
 * OkHttp's defaults, and b(Interceptor) to add an interceptor. wn.k0_2 builds the client.
 */
package wn;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class j0_2 {

    public Dispatcher a;
    public ConnectionPool b;
    public final List<Interceptor> c = new ArrayList<>();
    public final List<Interceptor> d = new ArrayList<>();
    public EventListener.Factory e;
    public boolean f;
    public Authenticator g;
    public boolean h_2;
    public boolean i;
    public CookieJar j;
    public Cache k;
    public Dns l;
    public Proxy m;
    public ProxySelector n;
    public Authenticator o;
    public SocketFactory p;
    public SSLSocketFactory q;
    public X509TrustManager r;
    public List<ConnectionSpec> s;
    public List<? extends Protocol> t;
    public HostnameVerifier u_2;
    public CertificatePinner v;
    public CertificateChainCleaner w;
    public int x;
    public int y;
    public int z;
    public int A;
    public int B;
    public long C;

    public j0_2() {
        OkHttpClient defaults = new OkHttpClient();
        a = new Dispatcher();
        b = new ConnectionPool();
        e = defaults.eventListenerFactory();
        f = defaults.retryOnConnectionFailure();
        g = defaults.authenticator();
        h_2 = defaults.followRedirects();
        i = defaults.followSslRedirects();
        j = defaults.cookieJar();
        k = null;
        l = defaults.dns();
        m = null;
        n = null;
        o = defaults.proxyAuthenticator();
        p = defaults.socketFactory();
        q = null;
        r = null;
        s = defaults.connectionSpecs();
        t = defaults.protocols();
        u_2 = defaults.hostnameVerifier();
        v = defaults.certificatePinner();
        w = null;
        x = defaults.callTimeoutMillis();
        y = defaults.connectTimeoutMillis();
        z = defaults.readTimeoutMillis();
        A = defaults.writeTimeoutMillis();
        B = defaults.pingIntervalMillis();
        C = defaults.minWebSocketMessageToCompress();
    }

    /** Adds an application interceptor. */
    public j0_2 b(Interceptor interceptor) {
        c.add(interceptor);
        return this;
    }
}
