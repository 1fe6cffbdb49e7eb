/* Stand-in for AndroidX Core WindowInsetsCompat (Google's repository is not reachable here): wraps android.view.WindowInsets. */
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(WindowInsets.CONSUMED);
    private final WindowInsets insets;

    public WindowInsetsCompat(WindowInsetsCompat other) { this.insets = other == null ? null : other.insets; }
    private WindowInsetsCompat(WindowInsets insets) { this.insets = insets; }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) { return new WindowInsetsCompat(insets); }
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets, View view) { return new WindowInsetsCompat(insets); }
    public WindowInsets toWindowInsets() { return insets; }

    public int getSystemWindowInsetLeft() { return insets == null ? 0 : insets.getSystemWindowInsetLeft(); }
    public int getSystemWindowInsetTop() { return insets == null ? 0 : insets.getSystemWindowInsetTop(); }
    public int getSystemWindowInsetRight() { return insets == null ? 0 : insets.getSystemWindowInsetRight(); }
    public int getSystemWindowInsetBottom() { return insets == null ? 0 : insets.getSystemWindowInsetBottom(); }
    public boolean hasSystemWindowInsets() { return insets != null && insets.hasSystemWindowInsets(); }
    public boolean isConsumed() { return insets == null || insets.isConsumed(); }
    public WindowInsetsCompat consumeSystemWindowInsets() { return insets == null ? this : new WindowInsetsCompat(insets.consumeSystemWindowInsets()); }
    public WindowInsetsCompat replaceSystemWindowInsets(int l, int t, int r, int b) {
        return insets == null ? this : new WindowInsetsCompat(insets.replaceSystemWindowInsets(l, t, r, b));
    }
    public Insets getInsets(int typeMask) {
        return insets == null ? Insets.NONE : Insets.toCompatInsets(insets.getInsets(typeMask));
    }
    public boolean isVisible(int typeMask) { return insets != null && insets.isVisible(typeMask); }

    public static final class Type {
        private Type() {}
        public static int statusBars() { return WindowInsets.Type.statusBars(); }
        public static int navigationBars() { return WindowInsets.Type.navigationBars(); }
        public static int systemBars() { return WindowInsets.Type.systemBars(); }
        public static int ime() { return WindowInsets.Type.ime(); }
        public static int displayCutout() { return WindowInsets.Type.displayCutout(); }
    }

    @Override public boolean equals(Object o) { return o instanceof WindowInsetsCompat && java.util.Objects.equals(((WindowInsetsCompat) o).insets, insets); }
    @Override public int hashCode() { return insets == null ? 0 : insets.hashCode(); }
}
