/* Stand-in for ExoPlayer's DataSourceException under the short name the app's code uses (jg.n_2;
 * ExoPlayer is served only from Google's repository): an I/O failure with a reason code (a). */
package jg;

import java.io.IOException;

public class n_2 extends IOException {
    public final int a;

    public n_2(String message, Throwable cause, int reason) {
        super(message, cause);
        this.a = reason;
    }
}
