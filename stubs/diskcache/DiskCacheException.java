/* Stand-in for an image loader's disk cache error (Sketch-style LruDiskCache, not served from
 * Maven Central; the app names it diskcache.DiskCacheException): the disk cache failed an operation (closed, or its files are unusable). */
package diskcache;

public class DiskCacheException extends Exception {
    public DiskCacheException(String message) {
        super(message);
    }

    public DiskCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
