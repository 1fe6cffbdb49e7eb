/* Stand-in for ExoPlayer's Loader.UnexpectedLoaderException under the short name the app's code uses
 * (jg.j0_2; ExoPlayer is served only from Google's repository): wraps a non-I/O failure of a load. */
package jg;

import java.io.IOException;

public class j0_2 extends IOException {
    public j0_2(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
