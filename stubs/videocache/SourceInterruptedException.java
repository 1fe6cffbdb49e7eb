/* Stand-in for AndroidVideoCache's InterruptedProxyCacheException (the app names it
 * videocache.SourceInterruptedException): reading a source was interrupted. */
package videocache;

public class SourceInterruptedException extends SourceException {
    public SourceInterruptedException(String message) {
        super(message);
    }

    public SourceInterruptedException(String message, Throwable cause) {
        super(message, cause);
    }
}
