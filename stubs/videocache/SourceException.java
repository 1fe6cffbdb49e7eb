/* Stand-in for AndroidVideoCache's ProxyCacheException (com.danikula:videocache, not served from
 * Maven Central; the app names it videocache.SourceException): a source could not be opened or read. */
package videocache;

public class SourceException extends Exception {
    public SourceException(String message) {
        super(message);
    }

    public SourceException(String message, Throwable cause) {
        super(message, cause);
    }
}
