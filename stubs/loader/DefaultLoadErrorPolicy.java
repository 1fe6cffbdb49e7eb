/* Stand-in for ExoPlayer's Loader.DONT_RETRY (served only by Google's repository) under the renamed
 * name the app uses (loader.DefaultLoadErrorPolicy): the action that ends a load without retrying. */
package loader;

import errorpolicy.LoadErrorPolicy;

public final class DefaultLoadErrorPolicy {
    public static final LoadErrorPolicy DONT_RETRY = new LoadErrorPolicy(LoadErrorPolicy.DONT_RETRY, -9223372036854775807L);

    private DefaultLoadErrorPolicy() {
    }
}
