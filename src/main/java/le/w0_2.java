/*
 * Stand-in for ExoPlayer's MediaMetadata.Builder under the short name the app's code uses (le.w0_2;
 * ExoPlayer is served only from Google's repository): the metadata fields being gathered for an
 * le.x0_2, each null when unknown: a title, b artist, c album title, d album artist, e display
 * title, f subtitle, g description, h user rating, i overall rating, j artwork data, k artwork data
 * type, l artwork URI, m track number, n total track count, o folder type, p playable, q-s recording
 * year/month/day, t-v release year/month/day, w writer, x composer, y conductor, z disc number,
 * A total disc count, B genre, C compilation, D station, E extras.
 * It lives in src/main/java beside le.q1_2, the type of its ratings.
 */
package le;

import android.net.Uri;
import android.os.Bundle;

public final class w0_2 {
    public CharSequence a;
    public CharSequence b;
    public CharSequence c;
    public CharSequence d;
    public CharSequence e;
    public CharSequence f;
    public CharSequence g;
    public q1_2 h;
    public q1_2 i;
    public byte[] j;
    public Integer k;
    public Uri l;
    public Integer m;
    public Integer n;
    public Integer o;
    public Boolean p;
    public Integer q;
    public Integer r;
    public Integer s;
    public Integer t;
    public Integer u;
    public Integer v;
    public CharSequence w;
    public CharSequence x;
    public CharSequence y;
    public Integer z;
    public Integer A;
    public CharSequence B;
    public CharSequence C;
    public CharSequence D;
    public Bundle E;
}
