/* Stand-in for an image loader's disk cache error (Sketch-style LruDiskCache, not served from
 * Maven Central; the app names it diskcache.CacheLockedException): an entry is being edited by another editor. */
package diskcache;

public class CacheLockedException extends Exception {
    public CacheLockedException(String message) {
        super(message);
    }

    public CacheLockedException(String message, Throwable cause) {
        super(message, cause);
    }
}
