/* Stand-in for Sketch's UriModel under the renamed name the app's merged classes use
 * (uri.UriHandler; Sketch is not served on Maven Central): the kind of URI an image comes from and
 * how to open it. Files (absolute paths and file://), content:// URIs, assets (asset://) and
 * drawable resources (drawable://ID) are known; find answers null for any other scheme. */
package uri;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import me.panpf.sketch.Sketch;
import source.ImageSource;

public abstract class UriHandler {
    public abstract boolean match(String uri);

    public abstract InputStream open(Context context, String uri) throws IOException;

    public static UriHandler find(Sketch sketch, String uri) {
        if (uri == null) return null;
        for (UriHandler h : HANDLERS) {
            if (h.match(uri)) return h;
        }
        return null;
    }

    /** A source that opens the URI each time it is read. */
    public ImageSource createDataSource(Context context, String uri, Object downloadResult) throws DataSourceException {
        if (context == null) throw new DataSourceException("no context for " + uri, null);
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return () -> open(app, uri);
    }

    private static final UriHandler[] HANDLERS = {
        new UriHandler() {
            public boolean match(String uri) {
                return uri.startsWith("/") || uri.startsWith("file://");
            }

            public InputStream open(Context context, String uri) throws IOException {
                return new FileInputStream(uri.startsWith("file://") ? uri.substring(7) : uri);
            }
        },
        new UriHandler() {
            public boolean match(String uri) {
                return uri.startsWith("content://");
            }

            public InputStream open(Context context, String uri) throws IOException {
                InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri));
                if (in == null) throw new IOException("no stream for " + uri);
                return in;
            }
        },
        new UriHandler() {
            public boolean match(String uri) {
                return uri.startsWith("asset://");
            }

            public InputStream open(Context context, String uri) throws IOException {
                return context.getAssets().open(uri.substring("asset://".length()));
            }
        },
        new UriHandler() {
            public boolean match(String uri) {
                return uri.startsWith("drawable://");
            }

            public InputStream open(Context context, String uri) throws IOException {
                try {
                    return context.getResources().openRawResource(Integer.parseInt(uri.substring("drawable://".length())));
                } catch (NumberFormatException e) {
                    throw new IOException("bad drawable id in " + uri, e);
                }
            }
        },
    };
}
