/* Stand-in for ExoPlayer's MediaItem.RequestMetadata.Builder as the app's shrunk code reaches it
 * (p6.e_2, a class that takes a kind code; ExoPlayer is served only from Google's repository):
 * holds the media's request URI (b) and search query (c) until le.t0_2 is built from it. */
package p6;

import android.net.Uri;

public final class e_2 {
    public final int a;
    public Uri b;
    public String c;

    public e_2(int kind) {
        this.a = kind;
    }
}
