/* Stand-in for ExoPlayer's DashManifestStaleException under the short name the app's code uses
 * (h6.a_2; ExoPlayer is served only from Google's repository). */
package h6;

import java.io.IOException;

public class a_2 extends IOException {
    public a_2() {
        super("Manifest is stale");
    }
}
