/*
 * Stand-in for ExoPlayer's Format under the short name the app's code uses (le.l0_2; ExoPlayer is
 * served only from Google's repository): a track's format, built from an le.k0_2. The letters run
 * one ahead of the builder's after g, as h holds the bitrate in use (the peak bitrate, else the
 * average): a id, b label, c language, d selection flags, e role flags, f average bitrate, g peak
 * bitrate, h bitrate, i codecs, j metadata, k container MIME type, l sample MIME type, m max input
 * size, n initialization data (never null), o DRM init data, p subsample offset (us), q width,
 * r height, s frame rate, t rotation degrees, u pixel aspect ratio, v projection data, w stereo
 * mode, x colour info, y channel count, z sample rate, A PCM encoding, B encoder delay, C encoder
 * padding, D accessibility channel, E crypto type. G is the format with every field unset; H
 * rebuilds a format from its Bundle (s2_2 mode 10).
 * It lives in src/main/java, not stubs/, because its Bundle creator is the app's merged callback
 * class androidx.compose.ui.platform.s2_2, which stand-ins can't name while that file is left out.
 */
package le;

import androidx.compose.ui.platform.s2_2;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Collections;
import java.util.List;

public final class l0_2 implements f_2 {
    public static final l0_2 G = new l0_2(new k0_2());
    public static final s2_2 H = new s2_2(10);

    public final String a;
    public final String b;
    public final String c;
    public final int d;
    public final int e;
    public final int f;
    public final int g;
    public final int h;
    public final String i;
    public final Metadata j;
    public final String k;
    public final String l;
    public final int m;
    public final List<byte[]> n;
    public final DrmInitData o;
    public final long p;
    public final int q;
    public final int r;
    public final float s;
    public final int t;
    public final float u;
    public final byte[] v;
    public final int w;
    public final lg.b_2 x;
    public final int y;
    public final int z;
    public final int A;
    public final int B;
    public final int C;
    public final int D;
    public final int E;

    public l0_2(k0_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
        this.f = builder.f;
        this.g = builder.g;
        this.h = builder.g != -1 ? builder.g : builder.f;
        this.i = builder.h;
        this.j = builder.i;
        this.k = builder.j;
        this.l = builder.k;
        this.m = builder.l;
        this.n = builder.m == null ? Collections.<byte[]>emptyList() : builder.m;
        this.o = builder.n;
        this.p = builder.o;
        this.q = builder.p;
        this.r = builder.q;
        this.s = builder.r;
        // An unknown rotation counts as none, and an unknown pixel aspect ratio as square pixels.
        this.t = builder.s == -1 ? 0 : builder.s;
        this.u = builder.t == -1.0f ? 1.0f : builder.t;
        this.v = builder.u;
        this.w = builder.v;
        this.x = builder.w;
        this.y = builder.x;
        this.z = builder.y;
        this.A = builder.z;
        this.B = builder.A == -1 ? 0 : builder.A;
        this.C = builder.B == -1 ? 0 : builder.B;
        this.D = builder.C;
        this.E = builder.D;
    }

    @Override
    public String toString() {
        return "Format(" + a + ", " + b + ", " + k + ", " + l + ", " + i + ", " + h + ", " + c + ", ["
                + q + ", " + r + ", " + s + "], [" + y + ", " + z + "])";
    }
}
