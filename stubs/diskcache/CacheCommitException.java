/* Stand-in for an image loader's disk cache error (Sketch-style LruDiskCache, not served from
 * Maven Central; the app names it diskcache.CacheCommitException): an edit could not be committed (its file is missing). */
package diskcache;

public class CacheCommitException extends Exception {
    public CacheCommitException(String message) {
        super(message);
    }

    public CacheCommitException(String message, Throwable cause) {
        super(message, cause);
    }
}
