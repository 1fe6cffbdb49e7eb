/* Stand-in for ExoPlayer's Loader (served only by Google's repository) under the renamed name the app
 * uses for its error answers (app.upstream.CallUiMessageRunnable): retry, retry with the error count
 * reset, stop (noRetry) and stop as fatal. */
package app.upstream;

import app.loadpolicy.LoadErrorPolicy;

public final class CallUiMessageRunnable {
    public static final LoadErrorPolicy retry = new LoadErrorPolicy(LoadErrorPolicy.RETRY, -9223372036854775807L);
    public static final LoadErrorPolicy retryResetErrorCount = new LoadErrorPolicy(LoadErrorPolicy.RETRY_RESET_ERROR_COUNT, -9223372036854775807L);
    public static final LoadErrorPolicy noRetry = new LoadErrorPolicy(LoadErrorPolicy.DONT_RETRY, -9223372036854775807L);
    public static final LoadErrorPolicy noRetryFatal = new LoadErrorPolicy(LoadErrorPolicy.DONT_RETRY_FATAL, -9223372036854775807L);

    private CallUiMessageRunnable() {
    }
}
