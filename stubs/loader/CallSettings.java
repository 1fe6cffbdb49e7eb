/* Stand-in for ExoPlayer's Loader.Loadable (served only by Google's repository) under the renamed name
 * the app's chunk loading uses (loader.CallSettings): one load that a loader runs on its thread. */
package loader;

import java.io.IOException;

public interface CallSettings {
    void cancelLoad();

    void load() throws IOException;
}
