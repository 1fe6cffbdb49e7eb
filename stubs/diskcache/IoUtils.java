/* Stand-in for an image loader's disk cache helpers (Sketch-style LruDiskCache, not served from
 * Maven Central; the app names them diskcache.IoUtils): quiet closing, draining a response body so
 * its connection can be reused, and choosing the disk cache folder (external cache when mounted,
 * else internal cache), which must exist and have room. */
package diskcache;

import android.content.Context;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class IoUtils {
    /** Folder under the app's cache folder that holds the disk cache. */
    public static final String CACHE_DIR_NAME = "disk_cache";
    /** Free space the cache folder must have. */
    public static final long MIN_FREE_BYTES = 10L * 1024 * 1024;

    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }

    /** Reads the stream to its end and closes it. */
    public static void drainStream(InputStream in) throws IOException {
        if (in == null) {
            return;
        }
        try {
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // discard
            }
        } finally {
            closeQuietly(in);
        }
    }

    public static File getCacheDir(Context context)
            throws CacheDirUnavailableException, CacheDirCreateException, CacheDirSpaceException {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            base = context.getExternalCacheDir();
        }
        if (base == null) {
            base = context.getCacheDir();
        }
        if (base == null) {
            throw new CacheDirUnavailableException("no cache folder; storage state " + Environment.getExternalStorageState());
        }
        File dir = new File(base, CACHE_DIR_NAME);
        if (!dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new CacheDirCreateException("cannot create " + dir.getPath());
        }
        long free = dir.getUsableSpace();
        if (free < MIN_FREE_BYTES) {
            throw new CacheDirSpaceException("only " + free + " bytes free in " + dir.getPath());
        }
        return dir;
    }
}
