/* Stand-in for ExoPlayer's Loader.Loadable under the short name the app's code uses (jg.h0_2;
 * ExoPlayer is served only from Google's repository): one unit of work a Loader runs. */
package jg;

import java.io.IOException;

public interface h0_2 {
    /** Stops the load as soon as possible. */
    void b();

    /** Performs the load on the loader's thread. */
    void a() throws IOException;
}
