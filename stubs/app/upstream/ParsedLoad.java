/* Stand-in for ExoPlayer's ParsingLoadable (served only by Google's repository) under the renamed name
 * the app uses (app.upstream.ParsedLoad): reads one URI and parses its bytes into result. loadTaskId
 * identifies the load, dataType says what it loads, dataSource keeps the last URI and response
 * headers read. */
package app.upstream;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.loader.LoadInfo;

public final class ParsedLoad implements LoadTask {
    /** Turns the loaded bytes into the result. */
    public interface Parser {
        Object parse(Uri uri, InputStream input) throws IOException;
    }

    /** What the last read saw (ExoPlayer's StatsDataSource). */
    public static final class SourceStats {
        public Uri lastUri;
        public Map<String, List<String>> lastHeaders = Collections.emptyMap();
        public long bytesRead;
    }

    public final long loadTaskId = LoadInfo.idCounter.getAndIncrement();
    public final Uri uri;
    public final int dataType;
    public final SourceStats dataSource = new SourceStats();
    private final Parser parser;
    public volatile Object result;
    private volatile boolean canceled;

    public ParsedLoad(Uri uri, int dataType, Parser parser) {
        this.uri = uri;
        this.dataType = dataType;
        this.parser = parser;
    }

    @Override
    public void cancelLoad() {
        canceled = true;
    }

    @Override
    public void load() throws IOException {
        if (canceled) {
            return;
        }
        URLConnection connection = new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while (!canceled && (n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        }
        dataSource.lastUri = Uri.parse(connection.getURL().toString());
        dataSource.lastHeaders = connection.getHeaderFields();
        dataSource.bytesRead = bytes.size();
        if (!canceled) {
            result = parser.parse(dataSource.lastUri, new ByteArrayInputStream(bytes.toByteArray()));
        }
    }
}
