/*
 * Restart lambda of app.media2.AppHelper's ModifierContent (f 3): on recomposition it calls
 * ModifierContent again with the captured modifier and draw block and the captured changed flags
 * with the low bit set.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda
import w0.m1_2

class v_2(
    @JvmField val g: androidx.compose.ui.Modifier?,
    @JvmField val h: Function1<*, *>?,
    @JvmField val i: Int,
    @JvmField val f: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        val composer = first as w0.o_2
        when (f) {
            3 -> app.media2.AppHelper.ModifierContent(g, h, composer, m1_2.updateChangedFlags(i or 1))
            else -> throw IllegalStateException("no composable for case $f")
        }
    }
}
