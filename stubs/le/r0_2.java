/* Stand-in for ExoPlayer's MediaItem.LiveConfiguration under the short name the app's code uses
 * (le.r0_2; ExoPlayer is served only from Google's repository): target, minimum and maximum live
 * offset in ms (a, b, c; C.TIME_UNSET when unset) and the minimum and maximum playback speed
 * (d, e; -Float.MAX_VALUE when unset). f has every value unset. */
package le;

public final class r0_2 implements f_2 {
    public static final r0_2 f = new r0_2(-9223372036854775807L, -9223372036854775807L,
            -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);

    public final long a;
    public final long b;
    public final long c;
    public final float d;
    public final float e;

    public r0_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        this.a = targetOffsetMs;
        this.b = minOffsetMs;
        this.c = maxOffsetMs;
        this.d = minPlaybackSpeed;
        this.e = maxPlaybackSpeed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof r0_2)) {
            return false;
        }
        r0_2 other = (r0_2) o;
        return a == other.a && b == other.b && c == other.c && d == other.d && e == other.e;
    }

    @Override
    public int hashCode() {
        int result = (int) (a ^ (a >>> 32));
        result = 31 * result + (int) (b ^ (b >>> 32));
        result = 31 * result + (int) (c ^ (c >>> 32));
        result = 31 * result + Float.floatToIntBits(d);
        return 31 * result + Float.floatToIntBits(e);
    }
}
