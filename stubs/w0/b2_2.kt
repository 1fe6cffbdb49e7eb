/*
 * Stand-in for the Compose runtime's SkippableUpdater under the renamed name that the app's
 * compiled-Compose code uses (w0.b2_2, made over the w0 composer): materialize runs a modifier
 * materializer (b2.x_2.modifierMaterializerOf) on the node being emitted, with the served
 * runtime's own SkippableUpdater.
 */
package w0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

class b2_2(@JvmField val composer: o_2) {

    fun materialize(materializer: Function3<*, *, *, *>, changed: Int) {
        val real = ComposeCalls.real(composer)
        @Suppress("UNCHECKED_CAST")
        (materializer as (SkippableUpdater<Any?>, Composer, Int) -> Unit)
            .invoke(SkippableUpdater(real), real, changed)
    }
}
