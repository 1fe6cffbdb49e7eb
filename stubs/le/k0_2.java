/* Stand-in for ExoPlayer's Format.Builder under the short name the app's code uses (le.k0_2;
 * ExoPlayer is served only from Google's repository): the fields of a track format (le.l0_2) being
 * built, with ExoPlayer's "unset" values (-1, or Long.MAX_VALUE for the subsample offset) as
 * defaults: a id, b label, c language, d selection flags, e role flags, f average bitrate, g peak
 * bitrate, h codecs, i metadata, j container MIME type, k sample MIME type, l max input size,
 * m initialization data, n DRM init data, o subsample offset (us), p width, q height, r frame rate,
 * s rotation degrees, t pixel aspect ratio, u projection data, v stereo mode, w colour info,
 * x channel count, y sample rate, z PCM encoding, A encoder delay, B encoder padding,
 * C accessibility channel, D crypto type. */
package le;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public final class k0_2 {
    public String a;
    public String b;
    public String c;
    public int d;
    public int e;
    public int f = -1;
    public int g = -1;
    public String h;
    public Metadata i;
    public String j;
    public String k;
    public int l = -1;
    public List<byte[]> m;
    public DrmInitData n;
    public long o = Long.MAX_VALUE;
    public int p = -1;
    public int q = -1;
    public float r = -1.0f;
    public int s;
    public float t = 1.0f;
    public byte[] u;
    public int v = -1;
    public lg.b_2 w;
    public int x = -1;
    public int y = -1;
    public int z = -1;
    public int A;
    public int B;
    public int C = -1;
    public int D;
}
