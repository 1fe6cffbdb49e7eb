/* Stand-in for a media/image library's default data source (the app names it
 * source.ContextStreamSource): a source bound to the application context that reads through the
 * source it wraps. */
package source;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class ContextStreamSource implements StreamSource {
    private final Context context;
    private final StreamSource base;

    public ContextStreamSource(Context context, StreamSource base) {
        this.context = context == null ? null : context.getApplicationContext();
        if (base == null) {
            throw new NullPointerException("base source");
        }
        this.base = base;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        InputStream in = base.getInputStream();
        if (in == null) {
            throw new IOException("source gave no stream: " + base);
        }
        return in;
    }
}
