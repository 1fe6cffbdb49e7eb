/* Stand-in for ExoPlayer's MediaLoadData under the short name the app's code uses (pf.o_2;
 * ExoPlayer is served only from Google's repository): what a load fetched: data type (a), track
 * type (b) and the media time span in ms (c, d). */
package pf;

public final class o_2 {
    public final int a;
    public final int b;
    public final long c;
    public final long d;

    public o_2(int dataType, int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.a = dataType;
        this.b = trackType;
        this.c = mediaStartTimeMs;
        this.d = mediaEndTimeMs;
    }
}
