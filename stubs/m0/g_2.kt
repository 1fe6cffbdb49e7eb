/*
 * Stand-in for Compose Foundation's LazyGridInterval under the renamed name that the app's merged
 * code uses (m0.g_2): one interval of a lazy grid's items, with its key function (a), span
 * function (b), content-type function (c) and item content d, a composable lambda of
 * (item scope, index, composer, changed).
 */
package m0

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

class g_2(
    @JvmField val a: Function1<*, *>?,
    @JvmField val b: Function2<*, *, *>?,
    @JvmField val c: Function1<*, *>,
    @JvmField val d: Function4<Any?, Any?, Any?, Any?, Any?>,
) : LazyLayoutIntervalContent.Interval {
    @Suppress("UNCHECKED_CAST")
    override val key: ((Int) -> Any)? get() = a as ((Int) -> Any)?
    @Suppress("UNCHECKED_CAST")
    override val type: (Int) -> Any? get() = c as (Int) -> Any?
}
