/*
 * Stand-in for the Compose runtime's ProvidableCompositionLocal as the app's compiled-Compose code
 * uses it (a(value) is provides): a thin holder of a real ProvidableCompositionLocal of the served
 * runtime, made with compositionLocalOf and the default that the local's owner gives.
 */
package w0;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class ProvidableLocal<T> {

    public final ProvidableCompositionLocal<T> real;

    public ProvidableLocal(Function0<? extends T> defaultFactory) {
        this.real = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }

    /** provides: the value that this local takes inside a CompositionLocalProvider. */
    public ProvidedValue<T> a(T value) {
        return real.provides(value);
    }
}
