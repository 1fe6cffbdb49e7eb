/* Stand-in for ExoPlayer's DashManifest under the short name the app's code uses (tf.c_2; ExoPlayer
 * is served only from Google's repository): d marks a dynamic (live) manifest, h its publish time
 * in ms, i its UTC timing element, k the location of later updates, m its periods. */
package tf;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    /** One period: its id (a) and its start in ms from the manifest's availability start (b). */
    public static final class Period {
        public final String a;
        public final long b;

        public Period(String id, long startMs) {
            this.a = id;
            this.b = startMs;
        }
    }

    /** A UTC timing element: the scheme id (b) and the value (c). */
    public static final class UtcTiming {
        public final String b;
        public final String c;

        public UtcTiming(String schemeIdUri, String value) {
            this.b = schemeIdUri;
            this.c = value;
        }
    }

    public final boolean d;
    public final long h;
    public final UtcTiming i;
    public final Uri k;
    public final List<Period> m;

    public c_2(boolean dynamic, long publishTimeMs, UtcTiming utcTiming, Uri location, List<Period> periods) {
        this.d = dynamic;
        this.h = publishTimeMs;
        this.i = utcTiming;
        this.k = location;
        this.m = periods == null ? new ArrayList<>() : periods;
    }

    /** The period at index. */
    public final Period b(int index) {
        return m.get(index);
    }
}
