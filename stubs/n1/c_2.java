/*
 * Stand-in for Compose's Offset helpers under the renamed name that the app's code uses (n1.c_2):
 * d and e are the x and y of a packed Offset value, read with the served ui-util unpacking.
 */
package n1;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class c_2 {

    private c_2() {
    }

    public static float d(long packed) {
        return InlineClassHelperKt.unpackFloat1(packed);
    }

    public static float e(long packed) {
        return InlineClassHelperKt.unpackFloat2(packed);
    }
}
