/* Stand-in for ExoPlayer's ParsingLoadable under the short name the app's code uses (jg.n0_2;
 * ExoPlayer is served only from Google's repository): reads one URI and parses its bytes into f.
 * a is the load task id, b the requested spec, c the data type, d the source statistics. */
package jg;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class n0_2 implements h0_2 {

    /** Turns the loaded stream into the result. */
    public interface Parser {
        Object a(Uri uri, InputStream in) throws IOException;
    }

    /** The requested location (a). */
    public static final class Spec {
        public final Uri a;

        Spec(Uri uri) {
            this.a = uri;
        }
    }

    /** What the load actually reached: the final URI (c) and the response headers (d). */
    public static final class Stats {
        public Uri c;
        public Map<String, List<String>> d = Collections.emptyMap();
    }

    public final long a;
    public final Spec b;
    public final int c;
    public final Stats d = new Stats();
    public volatile Object f;

    private final Object parser;
    private volatile boolean canceled;

    public n0_2(Object dataSource, Uri uri, int type, Object parser) {
        this.a = pf.j_2.b.getAndIncrement();
        this.b = new Spec(uri);
        this.c = type;
        this.parser = parser;
        this.d.c = uri;
    }

    @Override
    public void b() {
        canceled = true;
    }

    @Override
    public void a() throws IOException {
        if (canceled) {
            return;
        }
        URLConnection connection = new URL(b.a.toString()).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        try (InputStream in = connection.getInputStream()) {
            d.c = Uri.parse(connection.getURL().toString());
            d.d = connection.getHeaderFields();
            if (parser instanceof Parser) {
                f = ((Parser) parser).a(d.c, in);
            }
        }
    }
}
