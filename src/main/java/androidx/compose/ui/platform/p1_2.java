/*
 * The clean-up of one composition effect: a holds the action that t0_2 runs when the effect
 * leaves the composition.
 */
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

public final class p1_2 {

    public final Function0<?> a;

    public p1_2(Function0<?> onDispose) {
        this.a = onDispose;
    }
}
