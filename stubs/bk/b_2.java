/*
 * Stand-in for Compose's geometry constructor helper under the renamed name that the app's code
 * uses (bk.b_2): a packs two floats (x and y, or width and height) into one Offset or Size value,
 * with the served ui-util packing.
 */
package bk;

import androidx.compose.ui.util.InlineClassHelperKt;

public final class b_2 {

    private b_2() {
    }

    public static long a(float first, float second) {
        return InlineClassHelperKt.packFloats(first, second);
    }
}
