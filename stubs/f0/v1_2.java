/* Stand-in for AndroidVideoCache's Config under the short name the app's merged classes use
 * (f0.v1_2): b is the cache root folder where the proxy keeps finished files (named by the url's
 * hashed file name) and the ".download" files still being filled. */
package f0;

import java.io.File;

public final class v1_2 {
    public final File b;

    public v1_2(File cacheRoot) {
        this.b = cacheRoot;
    }
}
