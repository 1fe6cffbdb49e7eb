/* Stand-in for ExoPlayer's ColorInfo under the short name the app's code uses (lg.b_2; ExoPlayer is
 * served only from Google's repository): a video's colour space (a), range (b), transfer (c), each
 * -1 when unknown, and its HDR static info (d, may be null). */
package lg;

import java.util.Arrays;

import le.f_2;

public final class b_2 implements f_2 {
    public final int a;
    public final int b;
    public final int c;
    public final byte[] d;

    public b_2(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.a = colorSpace;
        this.b = colorRange;
        this.c = colorTransfer;
        this.d = hdrStaticInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) o;
        return a == other.a && b == other.b && c == other.c && Arrays.equals(d, other.d);
    }

    @Override
    public int hashCode() {
        return ((((17 * 31) + a) * 31 + b) * 31 + c) * 31 + Arrays.hashCode(d);
    }

    @Override
    public String toString() {
        return "ColorInfo(" + a + ", " + b + ", " + c + ", " + (d != null) + ")";
    }
}
