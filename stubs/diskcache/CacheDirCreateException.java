/* Stand-in for an image loader's disk cache error (Sketch-style LruDiskCache, not served from
 * Maven Central; the app names it diskcache.CacheDirCreateException): the cache folder could not be created. */
package diskcache;

public class CacheDirCreateException extends Exception {
    public CacheDirCreateException(String message) {
        super(message);
    }

    public CacheDirCreateException(String message, Throwable cause) {
        super(message, cause);
    }
}
