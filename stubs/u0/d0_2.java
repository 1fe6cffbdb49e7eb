/*
 * Stand-in for Material 3's text file (TextKt) under the renamed name that the app's code uses
 * (u0.d0_2): a is LocalTextStyle, the text style that text in the content takes, by default
 * TextStyle.Default (k2.a0.d).
 */
package u0;

import k2.a0;
import w0.ProvidableLocal;

public final class d0_2 {

    public static final ProvidableLocal<a0> a = new ProvidableLocal<>(() -> a0.d);

    private d0_2() {
    }
}
