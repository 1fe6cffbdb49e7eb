/* Stand-in for an image loader's disk cache error (Sketch-style LruDiskCache, not served from
 * Maven Central; the app names it diskcache.CacheStateException): an editor was used after its entry changed hands. */
package diskcache;

public class CacheStateException extends Exception {
    public CacheStateException(String message) {
        super(message);
    }

    public CacheStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
