/*
 * Stand-in for Compose Foundation's LazyListInterval under the renamed name that the app's merged
 * code uses (l0.j_2): one interval of a lazy list's items, with its key function (a), content-type
 * function (b) and item content c, a composable lambda of (item scope, index, composer, changed).
 */
package l0

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

class j_2(
    @JvmField val a: ((Int) -> Any)?,
    @JvmField val b: (Int) -> Any?,
    @JvmField val c: Function4<Any?, Any?, Any?, Any?, Any?>,
) : LazyLayoutIntervalContent.Interval {
    override val key: ((Int) -> Any)? get() = a
    override val type: (Int) -> Any? get() = b
}
