/*
 * Trace sections around media codec work.
 */
package app.media;

import android.os.Trace;

public final class Log2 {
    private Log2() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
