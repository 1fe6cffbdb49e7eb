/* Stand-in for AndroidX Core Preconditions (Google's repository is not reachable here). */
package androidx.core.util;

public final class Preconditions {
    private Preconditions() {}
    public static <T> T checkNotNull(T ref) { if (ref == null) throw new NullPointerException(); return ref; }
    public static <T> T checkNotNull(T ref, Object message) { if (ref == null) throw new NullPointerException(String.valueOf(message)); return ref; }
    public static void checkArgument(boolean ok) { if (!ok) throw new IllegalArgumentException(); }
    public static void checkArgument(boolean ok, Object message) { if (!ok) throw new IllegalArgumentException(String.valueOf(message)); }
    public static void checkState(boolean ok) { if (!ok) throw new IllegalStateException(); }
    public static void checkState(boolean ok, String message) { if (!ok) throw new IllegalStateException(message); }
    public static int checkArgumentNonnegative(int v) { if (v < 0) throw new IllegalArgumentException(); return v; }
    public static int checkArgumentInRange(int v, int lo, int hi, String name) {
        if (v < lo || v > hi) throw new IllegalArgumentException(name + " out of range"); return v;
    }
}
