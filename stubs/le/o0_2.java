/* Stand-in for ExoPlayer's MediaItem.ClippingConfiguration.Builder under the short name the app's
 * code uses (le.o0_2; ExoPlayer is served only from Google's repository): start (a) and end (b,
 * Long.MIN_VALUE for the end of the media) position in ms, and the flags relative to live window
 * (c), relative to default position (d) and starts at key frame (e). */
package le;

public final class o0_2 {
    public long a;
    public long b = Long.MIN_VALUE;
    public boolean c;
    public boolean d;
    public boolean e;
}
