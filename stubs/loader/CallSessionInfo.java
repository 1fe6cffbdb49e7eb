/* Stand-in for ExoPlayer's Loader.Callback (served only by Google's repository) under the renamed name
 * the app's chunk loading uses (loader.CallSessionInfo): told how a load ended, completed, canceled
 * (onLoadStarted in the app's naming) or failed (answering whether to retry). */
package loader;

import java.io.IOException;

import errorpolicy.LoadErrorPolicy;

public interface CallSessionInfo {
    void onLoadCompleted(CallSettings loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadStarted(CallSettings loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorPolicy onLoadError(CallSettings loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
