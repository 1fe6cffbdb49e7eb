/*
 * Stand-in for ExoPlayer's MediaItem.RequestMetadata under the short name the app's code uses
 * (le.t0_2; ExoPlayer is served only from Google's repository): the URI (a) and search query (b)
 * that found a media item, copied from its builder (p6.e_2). c has neither; d rebuilds one from its
 * Bundle (s2_2 mode 15).
 * It lives in src/main/java, not stubs/, because its Bundle creator is the app's merged callback
 * class androidx.compose.ui.platform.s2_2, which stand-ins can't name while that file is left out.
 */
package le;

import android.net.Uri;

import androidx.compose.ui.platform.s2_2;

public final class t0_2 implements f_2 {
    public static final t0_2 c = new t0_2(new p6.e_2(15));
    public static final s2_2 d = new s2_2(15);

    public final Uri a;
    public final String b;

    public t0_2(p6.e_2 builder) {
        this.a = builder.b;
        this.b = builder.c;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof t0_2)) {
            return false;
        }
        t0_2 other = (t0_2) o;
        return java.util.Objects.equals(a, other.a) && java.util.Objects.equals(b, other.b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
