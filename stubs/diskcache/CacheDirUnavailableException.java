/* Stand-in for an image loader's disk cache error (Sketch-style LruDiskCache, not served from
 * Maven Central; the app names it diskcache.CacheDirUnavailableException): no cache folder is available (storage not mounted). */
package diskcache;

public class CacheDirUnavailableException extends Exception {
    public CacheDirUnavailableException(String message) {
        super(message);
    }

    public CacheDirUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
