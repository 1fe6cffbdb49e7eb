/*
 * Stand-in for ExoPlayer's DataSpec under the short name the app's code uses (jg.p_2; ExoPlayer is
 * served only from Google's repository): the uri of the data to read, the position to read from
 * and the length to read (-1: to the end).
 */
package jg;

import android.net.Uri;

public class p_2 {

    public final Uri a;
    public final long b;
    public final long c;

    public p_2(Uri uri, long position, long length) {
        this.a = uri;
        this.b = position;
        this.c = length;
    }
}
