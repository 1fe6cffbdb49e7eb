/* Stand-in for ExoPlayer's Loader (served only by Google's repository) under the renamed name the app's
 * chunk loading uses for its error answers (loader.CallUiMessageRunnable): the default answer retries
 * after the default delay; DONT_RETRY stops. */
package loader;

import errorpolicy.LoadErrorPolicy;

public final class CallUiMessageRunnable {
    public static final LoadErrorPolicy DEFAULT_ERROR_POLICY = new LoadErrorPolicy(LoadErrorPolicy.RETRY, -9223372036854775807L);
    public static final LoadErrorPolicy DONT_RETRY = new LoadErrorPolicy(LoadErrorPolicy.DONT_RETRY, -9223372036854775807L);

    private CallUiMessageRunnable() {
    }
}
