/*
 * Stand-in for ExoPlayer's MediaMetadata under the short name the app's code uses (le.x0_2;
 * ExoPlayer is served only from Google's repository): a media item's metadata, copied from an
 * le.w0_2 (the fields carry the builder's letters and meanings). G has no metadata; H rebuilds
 * metadata from its Bundle (s2_2 mode 16).
 * It lives in src/main/java, not stubs/, because its Bundle creator is the app's merged callback
 * class androidx.compose.ui.platform.s2_2, which stand-ins can't name while that file is left out.
 */
package le;

import android.net.Uri;
import android.os.Bundle;

import androidx.compose.ui.platform.s2_2;

public final class x0_2 implements f_2 {
    public static final x0_2 G = new x0_2(new w0_2());
    public static final s2_2 H = new s2_2(16);

    public final CharSequence a;
    public final CharSequence b;
    public final CharSequence c;
    public final CharSequence d;
    public final CharSequence e;
    public final CharSequence f;
    public final CharSequence g;
    public final q1_2 h;
    public final q1_2 i;
    public final byte[] j;
    public final Integer k;
    public final Uri l;
    public final Integer m;
    public final Integer n;
    public final Integer o;
    public final Boolean p;
    public final Integer q;
    public final Integer r;
    public final Integer s;
    public final Integer t;
    public final Integer u;
    public final Integer v;
    public final CharSequence w;
    public final CharSequence x;
    public final CharSequence y;
    public final Integer z;
    public final Integer A;
    public final CharSequence B;
    public final CharSequence C;
    public final CharSequence D;
    public final Bundle E;

    public x0_2(w0_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
        this.e = builder.e;
        this.f = builder.f;
        this.g = builder.g;
        this.h = builder.h;
        this.i = builder.i;
        this.j = builder.j;
        this.k = builder.k;
        this.l = builder.l;
        this.m = builder.m;
        this.n = builder.n;
        this.o = builder.o;
        this.p = builder.p;
        this.q = builder.q;
        this.r = builder.r;
        this.s = builder.s;
        this.t = builder.t;
        this.u = builder.u;
        this.v = builder.v;
        this.w = builder.w;
        this.x = builder.x;
        this.y = builder.y;
        this.z = builder.z;
        this.A = builder.A;
        this.B = builder.B;
        this.C = builder.C;
        this.D = builder.D;
        this.E = builder.E;
    }
}
