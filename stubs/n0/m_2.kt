/*
 * Stand-in for Compose Foundation's LazyStaggeredGridInterval under the renamed name that the app's
 * merged code uses (n0.m_2): one interval of a staggered grid's items, with its key function (a),
 * content-type function (c), span function (d) and item content b, a composable lambda of
 * (item scope, index, composer, changed).
 */
package n0

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent

class m_2(
    @JvmField val a: ((Int) -> Any)?,
    @JvmField val c: (Int) -> Any?,
    @JvmField val d: ((Int) -> Any?)?,
    @JvmField val b: Function4<Any?, Any?, Any?, Any?, Any?>,
) : LazyLayoutIntervalContent.Interval {
    override val key: ((Int) -> Any)? get() = a
    override val type: (Int) -> Any? get() = c
}
