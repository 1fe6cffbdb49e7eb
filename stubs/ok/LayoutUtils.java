/* Stand-in for Compose UI's Constraints factory with default arguments (ConstraintsKt.Constraints,
 * served) under the renamed name the app's copy of Compose's layout code uses (ok.LayoutUtils): the
 * constraints with maxWidth a and maxHeight b, each used only where its bit of mask (1 minWidth,
 * 2 maxWidth, 4 minHeight, 8 maxHeight) is clear; the defaulted ones are 0 min and unbounded max. */
package ok;

import androidx.compose.ui.unit.ConstraintsKt;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static long createConstraintsWithDefaults(int maxWidth, int maxHeight, int mask) {
        int infinity = Integer.MAX_VALUE;
        return ConstraintsKt.Constraints(0, (mask & 2) != 0 ? infinity : maxWidth, 0, (mask & 8) != 0 ? infinity : maxHeight);
    }
}
