/* Stand-in for ExoPlayer's Loader.LoadErrorAction (served only by Google's repository) under the
 * renamed name the app's chunk loading uses (errorpolicy.LoadErrorPolicy): retry after a delay, or
 * stop (as a fatal error or not). */
package errorpolicy;

public final class LoadErrorPolicy {
    public static final int RETRY = 0;
    public static final int RETRY_RESET_ERROR_COUNT = 1;
    public static final int DONT_RETRY = 2;
    public static final int DONT_RETRY_FATAL = 3;

    public final int type;
    public final long retryDelayMs;

    public LoadErrorPolicy(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }

    public boolean isRetry() {
        return type == RETRY || type == RETRY_RESET_ERROR_COUNT;
    }
}
