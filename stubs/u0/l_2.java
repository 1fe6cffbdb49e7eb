/*
 * Stand-in for Material 3's content colour file (ContentColorKt) under the renamed name that the
 * app's code uses (u0.l_2): a is LocalContentColor, the preferred colour of the content, by
 * default black (as Material 3 has it).
 */
package u0;

import app.canvas.t_2;
import w0.ProvidableLocal;

public final class l_2 {

    /** Color.Black's packed value. */
    private static final long BLACK = 0xFF00000000000000L;

    public static final ProvidableLocal<t_2> a = new ProvidableLocal<>(() -> new t_2(BLACK));

    private l_2() {
    }
}
