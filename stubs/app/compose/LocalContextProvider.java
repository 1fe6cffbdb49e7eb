/*
 * Stand-in for a Compose library's composition local under the renamed name that the app's merged
 * code reads (app.compose.LocalContextProvider.local): the context provider in scope, null when
 * none is provided.
 */
package app.compose;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalContextProvider {

    public static final ProvidableCompositionLocal<ContextProvider> local =
        CompositionLocalKt.staticCompositionLocalOf(() -> null);

    private LocalContextProvider() {
    }
}
