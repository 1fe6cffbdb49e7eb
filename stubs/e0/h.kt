/*
 * Stand-in for Compose animation's Crossfade file (CrossfadeKt) under the renamed name that the
 * app's code uses (e0.h): Crossfade fades between the content of the old and the new target
 * state with the animation spec, on the served Crossfade. The content is the app's compiled
 * lambda of (state, w0 composer, changed). Default mask bit 1: Modifier; bit 2: tween().
 */
package e0

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import w0.ComposeCalls
import w0.o_2

object h {

    @JvmStatic
    fun Crossfade(
        targetState: Any?,
        modifier: Modifier?,
        animationSpec: FiniteAnimationSpec<Float>?,
        content: Function3<*, *, *, *>,
        composer: o_2,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as (Any?, Any?, Any?) -> Any?
        val mod = if ((defaults and 2) != 0) Modifier else (modifier ?: Modifier)
        val spec = if ((defaults and 4) != 0 || animationSpec == null) tween() else animationSpec
        ComposeCalls.run(composer) {
            Crossfade(targetState, mod, spec, label = "Crossfade") { state ->
                body(state, ComposeCalls.wrap(currentComposer), 0)
            }
        }
    }
}
