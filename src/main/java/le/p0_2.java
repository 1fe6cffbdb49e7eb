/*
 * Stand-in for ExoPlayer's MediaItem.ClippingConfiguration under the short name the app's code uses
 * (le.p0_2; ExoPlayer is served only from Google's repository): the part of a media item to play,
 * copied from an le.o0_2: start (a) and end (b, Long.MIN_VALUE for the end of the media) in ms,
 * relative to live window (c), relative to default position (d), starts at key frame (e). f
 * rebuilds one, as an le.q0_2, from its Bundle (s2_2 mode 13).
 * It lives in src/main/java, not stubs/, because its Bundle creator is the app's merged callback
 * class androidx.compose.ui.platform.s2_2, which stand-ins can't name while that file is left out.
 */
package le;

import androidx.compose.ui.platform.s2_2;

public class p0_2 implements f_2 {
    public static final s2_2 f = new s2_2(13);

    public final long a;
    public final long b;
    public final boolean c;
    public final boolean d;
    public final boolean e;

    p0_2(o0_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof p0_2)) {
            return false;
        }
        p0_2 other = (p0_2) o;
        return a == other.a && b == other.b && c == other.c && d == other.d && e == other.e;
    }

    @Override
    public int hashCode() {
        int result = (int) (a ^ (a >>> 32));
        result = 31 * result + (int) (b ^ (b >>> 32));
        return 31 * (31 * (31 * result + (c ? 1 : 0)) + (d ? 1 : 0)) + (e ? 1 : 0);
    }
}
