/*
 * Stand-in for Compose's Color constructor under the renamed name that the app's code uses
 * (app.canvas.h0_2): c(argb) is Color(argb), the packed Color value of the served ui-graphics
 * library.
 */
package app.canvas;

import androidx.compose.ui.graphics.ColorKt;

public final class h0_2 {

    private h0_2() {
    }

    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
