/*
 * Stand-in for Compose UI's composition locals (CompositionLocalsKt) under the renamed name that
 * the app's compiled-Compose code reads (androidx.compose.ui.platform.m1_2): e is LocalDensity, k
 * LocalLayoutDirection, the served Compose UI's own locals.
 */
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class m1_2 {

    /** LocalDensity */
    public static final ProvidableCompositionLocal<Density> e = CompositionLocalsKt.getLocalDensity();

    /** LocalLayoutDirection */
    public static final ProvidableCompositionLocal<LayoutDirection> k = CompositionLocalsKt.getLocalLayoutDirection();

    private m1_2() {
    }
}
