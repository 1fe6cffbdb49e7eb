/* Stand-in for ExoPlayer's LoadEventInfo under the short name the app's code uses (pf.j_2;
 * ExoPlayer is served only from Google's repository): one load's response headers (a); b hands
 * out the load task ids. */
package pf;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class j_2 {
    public static final AtomicLong b = new AtomicLong();

    public final Map<String, ? extends List<String>> a;

    public j_2(Map<String, ? extends List<String>> responseHeaders) {
        this.a = responseHeaders == null ? Collections.emptyMap() : responseHeaders;
    }

    /** A load that has just started: its requested spec is known, its headers not yet. */
    public j_2(jg.n0_2.Spec dataSpec) {
        this.a = Collections.emptyMap();
    }
}
