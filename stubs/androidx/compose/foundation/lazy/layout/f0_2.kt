/*
 * Stand-in for Compose Foundation's LazyLayout file (LazyLayoutKt) under the renamed name that the
 * app's merged code uses (androidx.compose.foundation.lazy.layout.f0_2): a (and LazyLayout, the
 * name its restart lambda calls) lays out the items that the provider gives, measured by the
 * measure policy (a function of the measure scope and the Constraints), on the served LazyLayout.
 * The default mask's bit 1 leaves the modifier at Modifier, bit 2 the prefetch state at null.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import w0.ComposeCalls
import w0.o_2

object f0_2 {

    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun a(
        itemProvider: Function0<*>,
        modifier: Modifier?,
        prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: Function2<*, *, *>,
        composer: o_2,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val provider = itemProvider as () -> LazyLayoutItemProvider
        @Suppress("UNCHECKED_CAST")
        val measure = measurePolicy as (LazyLayoutMeasureScope, Constraints) -> MeasureResult
        val mod = if ((defaults and 2) != 0) Modifier else (modifier ?: Modifier)
        val prefetch = if ((defaults and 4) != 0) null else prefetchState
        ComposeCalls.run(composer) {
            LazyLayout(provider, mod, prefetch, LazyLayoutMeasurePolicy { constraints -> measure(this, constraints) })
        }
    }

    /** a with no defaults (the call without the default mask). */
    @JvmStatic
    fun a(
        itemProvider: Function0<*>,
        modifier: Modifier?,
        prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: Function2<*, *, *>,
        composer: o_2,
        changed: Int,
    ) = a(itemProvider, modifier, prefetchState, measurePolicy, composer, changed, 0)

    @JvmStatic
    fun LazyLayout(
        itemProvider: Function0<*>,
        modifier: Modifier?,
        prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: Function2<*, *, *>,
        composer: o_2,
        changed: Int,
        defaults: Int,
    ) = a(itemProvider, modifier, prefetchState, measurePolicy, composer, changed, defaults)
}
