/* Stand-in: the fetcher of Glide's media-store uri loader under the short name the app's copy of
 * that loader builds (v8.c_2): for a media-store uri it looks up the file's path (the _data column,
 * projection k) and loads the file through the file loader; without a path it loads the uri through
 * the uri loader. Cancel and cleanup reach the delegate's fetcher. */
package v8;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.FileNotFoundException;

import u8.s_2;
import u8.t_2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements DataFetcher {
    /** The column asked for: the file path of a media-store row. */
    public static final String[] k = {"_data"};

    private final Context context;
    private final t_2 fileLoader;
    private final t_2 uriLoader;
    private final Uri uri;
    private final int width;
    private final int height;
    private final o8.j_2 options;
    private final Class dataClass;
    private volatile boolean cancelled;
    private volatile DataFetcher delegate;

    public c_2(Context context, t_2 fileLoader, t_2 uriLoader, Uri uri, int width, int height,
            o8.j_2 options, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        try {
            DataFetcher fetcher = buildDelegate();
            if (fetcher == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + uri));
                return;
            }
            delegate = fetcher;
            if (cancelled) {
                cancel();
            } else {
                fetcher.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    private DataFetcher buildDelegate() throws FileNotFoundException {
        s_2 data;
        String path = queryPath();
        if (path != null) {
            data = fileLoader.buildLoadData(new File(path), width, height, options);
        } else {
            data = uriLoader.buildLoadData(uri, width, height, options);
        }
        return data == null ? null : data.fetcher;
    }

    private String queryPath() throws FileNotFoundException {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, k, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            if (TextUtils.isEmpty(path)) {
                throw new FileNotFoundException("File path was empty in media store for: " + uri);
            }
            return path;
        } catch (IllegalArgumentException | SecurityException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void cleanup() {
        DataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.cleanup();
        }
    }

    @Override
    public void cancel() {
        cancelled = true;
        DataFetcher fetcher = delegate;
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    @Override
    public Class getDataClass() {
        return dataClass;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
