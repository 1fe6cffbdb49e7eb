/*
 * Stand-in for OkHttp's OkHttpClient under the renamed name that the app's code uses (wn.k0_2):
 * made from a wn.j0_2 builder, it keeps the builder's settings in the same public fields (u is the
 * hostname verifier) and builds the real okhttp3.OkHttpClient from them (client).
 */
package wn;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

public final class k0_2 {

    public final Dispatcher a;
    public final ConnectionPool b;
    public final List<Interceptor> c;
    public final List<Interceptor> d;
    public final EventListener.Factory e;
    public final boolean f;
    public final Authenticator g;
    public final boolean h_2;
    public final boolean i;
    public final CookieJar j;
    public final Cache k;
    public final Dns l;
    public final Proxy m;
    public final ProxySelector n;
    public final Authenticator o;
    public final SocketFactory p;
    public final SSLSocketFactory q;
    public final X509TrustManager r;
    public final List<ConnectionSpec> s;
    public final List<? extends Protocol> t;
    public final HostnameVerifier u;
    public final CertificatePinner v;
    public final CertificateChainCleaner w;
    public final int x;
    public final int y;
    public final int z;
    public final int A;
    public final int B;
    public final long C;

    /** The real client made from these settings. */
    public final OkHttpClient client;

    public k0_2() {
        this(new j0_2());
    }

    public k0_2(j0_2 builder) {
        a = builder.a;
        b = builder.b;
        c = new ArrayList<>(builder.c);
        d = new ArrayList<>(builder.d);
        e = builder.e;
        f = builder.f;
        g = builder.g;
        h_2 = builder.h_2;
        i = builder.i;
        j = builder.j;
        k = builder.k;
        l = builder.l;
        m = builder.m;
        n = builder.n;
        o = builder.o;
        p = builder.p;
        q = builder.q;
        r = builder.r;
        s = builder.s;
        t = builder.t;
        u = builder.u_2;
        v = builder.v;
        w = builder.w;
        x = builder.x;
        y = builder.y;
        z = builder.z;
        A = builder.A;
        B = builder.B;
        C = builder.C;

        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .dispatcher(a)
                .connectionPool(b)
                .eventListenerFactory(e)
                .retryOnConnectionFailure(f)
                .authenticator(g)
                .followRedirects(h_2)
                .followSslRedirects(i)
                .cookieJar(j)
                .cache(k)
                .dns(l)
                .proxy(m)
                .proxyAuthenticator(o)
                .socketFactory(p)
                .connectionSpecs(s)
                .protocols(new ArrayList<Protocol>(t))
                .hostnameVerifier(u)
                .certificatePinner(v)
                .callTimeout(x, TimeUnit.MILLISECONDS)
                .connectTimeout(y, TimeUnit.MILLISECONDS)
                .readTimeout(z, TimeUnit.MILLISECONDS)
                .writeTimeout(A, TimeUnit.MILLISECONDS)
                .pingInterval(B, TimeUnit.MILLISECONDS)
                .minWebSocketMessageToCompress(C);
        if (n != null) {
            real.proxySelector(n);
        }
        if (q != null && r != null) {
            real.sslSocketFactory(q, r);
        }
        real.interceptors().addAll(c);
        real.networkInterceptors().addAll(d);
        client = real.build();
    }
}
