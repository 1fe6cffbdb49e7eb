/*
 * Stand-in for the Compose runtime's effect helpers under the renamed name that the app's merged
 * compiled-Compose code calls (runtime.Effects): createCompositionCoroutineScope is the served
 * runtime's own (the scope of rememberCoroutineScope), made on the w0 composer's real composer.
 */
package runtime;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class Effects {

    private Effects() {
    }

    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, w0.o_2 composer) {
        return EffectsKt.createCompositionCoroutineScope(context, ((w0.s_2) composer).real);
    }
}
