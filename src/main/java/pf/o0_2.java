/*
 * Stand-in for ExoPlayer's TrackGroup under the short name the app's code uses (pf.o0_2; ExoPlayer
 * is served only from Google's repository): a group of tracks (formats, c) carrying the same
 * content, with its id (b) and number of tracks (a).
 * It lives in src/main/java beside le.l0_2, the type of its formats.
 */
package pf;

import le.l0_2;

public final class o0_2 {
    public final int a;
    public final String b;
    public final l0_2[] c;

    public o0_2(String id, l0_2... formats) {
        kg.a_2.h(formats.length > 0);
        this.b = id;
        this.c = formats;
        this.a = formats.length;
    }
}
