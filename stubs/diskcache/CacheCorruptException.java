/* Stand-in for an image loader's disk cache error (Sketch-style LruDiskCache, not served from
 * Maven Central; the app names it diskcache.CacheCorruptException): an entry's files do not match the journal. */
package diskcache;

public class CacheCorruptException extends Exception {
    public CacheCorruptException(String message) {
        super(message);
    }

    public CacheCorruptException(String message, Throwable cause) {
        super(message, cause);
    }
}
