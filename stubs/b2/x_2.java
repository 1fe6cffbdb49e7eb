/*
 * Stand-in for Compose UI's Layout file (LayoutKt) under the renamed name that the app's
 * compiled-Compose code uses (b2.x_2): modifierMaterializerOf gives the composable that applies a
 * modifier to the layout node being emitted, the served library's own.
 */
package b2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function3;

public final class x_2 {

    private x_2() {
    }

    @SuppressWarnings({"rawtypes", "deprecation"})
    public static Function3 modifierMaterializerOf(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier == null ? Modifier.Companion : modifier);
    }
}
