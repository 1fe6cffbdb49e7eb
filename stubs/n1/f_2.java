/*
 * Stand-in for Compose's Size helpers under the renamed name that the app's code uses (n1.f_2):
 * d and b are the width and height of a packed Size value, read with the served ui-util unpacking.
 */
package n1;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class f_2 {

    private f_2() {
    }

    public static float d(long packed) {
        return InlineClassHelperKt.unpackFloat1(packed);
    }

    public static float b(long packed) {
        return InlineClassHelperKt.unpackFloat2(packed);
    }
}
