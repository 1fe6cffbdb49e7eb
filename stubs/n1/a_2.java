/*
 * Stand-in for Compose's geometry helpers under the renamed name that the app's code uses
 * (n1.a_2): b and c are the first (x, width) and second (y, height) float of a packed Offset or
 * Size value, read with the served ui-util unpacking.
 */
package n1;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class a_2 {

    private a_2() {
    }

    public static float b(long packed) {
        return InlineClassHelperKt.unpackFloat1(packed);
    }

    public static float c(long packed) {
        return InlineClassHelperKt.unpackFloat2(packed);
    }
}
