/* Stand-in for AndroidX Core TraceCompat (Google's repository is not reachable here). */
package androidx.core.os;

import android.os.Trace;

public final class TraceCompat {
    private TraceCompat() {}
    public static void beginSection(String name) { Trace.beginSection(name); }
    public static void endSection() { Trace.endSection(); }
    public static boolean isEnabled() { return Trace.isEnabled(); }
}
