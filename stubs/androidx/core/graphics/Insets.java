/* Stand-in for AndroidX Core Insets (Google's repository is not reachable here). */
package androidx.core.graphics;

public final class Insets {
    public static final Insets NONE = new Insets(0, 0, 0, 0);
    public final int left, top, right, bottom;

    private Insets(int left, int top, int right, int bottom) { this.left = left; this.top = top; this.right = right; this.bottom = bottom; }
    public static Insets of(int left, int top, int right, int bottom) {
        return (left | top | right | bottom) == 0 ? NONE : new Insets(left, top, right, bottom);
    }
    public static Insets toCompatInsets(android.graphics.Insets i) { return of(i.left, i.top, i.right, i.bottom); }
    public android.graphics.Insets toPlatformInsets() { return android.graphics.Insets.of(left, top, right, bottom); }
    @Override public boolean equals(Object o) {
        if (!(o instanceof Insets)) return false;
        Insets i = (Insets) o;
        return i.left == left && i.top == top && i.right == right && i.bottom == bottom;
    }
    @Override public int hashCode() { return ((left * 31 + top) * 31 + right) * 31 + bottom; }
    @Override public String toString() { return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}"; }
}
