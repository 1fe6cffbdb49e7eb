/* Stand-in for ExoPlayer's Loader.Callback (served only by Google's repository) under the renamed name
 * the app uses (app.upstream.CallSessionInfo): told how a load ended, completed, canceled or failed
 * (answering whether to retry). */
package app.upstream;

import java.io.IOException;

import app.loadpolicy.LoadErrorPolicy;

public interface CallSessionInfo {
    void onLoadCompleted(LoadTask loadTask, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(LoadTask loadTask, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadErrorPolicy onLoadError(LoadTask loadTask, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
