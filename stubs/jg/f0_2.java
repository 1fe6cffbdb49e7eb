/* Stand-in for ExoPlayer's Loader.Callback under the short name the app's code uses (jg.f0_2;
 * ExoPlayer is served only from Google's repository): told how a Loadable ended. */
package jg;

import java.io.IOException;

public interface f0_2 {
    /** The load failed; the answer decides whether and when it is retried. */
    cf.e_2 p(h0_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    /** The load completed. */
    void q(h0_2 loadable, long elapsedRealtimeMs, long loadDurationMs);

    /** The load was cancelled, or the loader released. */
    void j(h0_2 loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);
}
