/*
 * Stand-in for ExoPlayer's Tracks.Group under the short name the app's code uses (le.z1_2;
 * ExoPlayer is served only from Google's repository): a track group (b, a tracks) with whether the
 * player may adapt between its tracks (c), how well each track is supported (d) and which are
 * selected (e).
 * It lives in src/main/java beside pf.o0_2, the type of its group.
 */
package le;

import pf.o0_2;

public final class z1_2 implements f_2 {
    public final int a;
    public final o0_2 b;
    public final boolean c;
    public final int[] d;
    public final boolean[] e;

    public z1_2(o0_2 trackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
        this.a = trackGroup.a;
        kg.a_2.h(this.a == trackSupport.length && this.a == trackSelected.length);
        this.b = trackGroup;
        this.c = adaptiveSupported && this.a > 1;
        this.d = trackSupport.clone();
        this.e = trackSelected.clone();
    }
}
