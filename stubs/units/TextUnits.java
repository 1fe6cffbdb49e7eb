/*
 * Stand-in for Compose's TextUnit constructors under the renamed name that the app's code uses
 * (units.TextUnits): sp(n) is n.sp, the packed TextUnit value of the served ui-unit library.
 */
package units;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextUnits {

    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
