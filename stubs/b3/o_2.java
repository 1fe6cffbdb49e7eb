/*
 * Stand-in for Compose's TextUnit constructors under the renamed name that the app's code uses
 * (b3.o_2): b(n) is n.sp, the packed TextUnit value of the served ui-unit library.
 */
package b3;

import androidx.compose.ui.unit.TextUnitKt;

public final class o_2 {

    private o_2() {
    }

    public static long b(int value) {
        return TextUnitKt.getSp(value);
    }
}
