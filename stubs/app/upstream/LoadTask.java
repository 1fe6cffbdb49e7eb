/* Stand-in for ExoPlayer's Loader.Loadable (served only by Google's repository) under the renamed name
 * the app uses (app.upstream.LoadTask): one load that a loader runs on its thread. */
package app.upstream;

import java.io.IOException;

public interface LoadTask {
    void cancelLoad();

    void load() throws IOException;
}
