/*
 * Restarts one of two composables with the arguments captured at construction. If f is 0, it calls
 * f0_2.LazyLayout again; any other value calls e0.h.Crossfade again. j, k and l are cast to the
 * parameter types of the chosen call, so a mismatched f throws ClassCastException.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda
import w0.m1_2

/**
 * Composable restart lambda shared by two call sites; [f] selects which one is re-invoked
 * with the captured arguments.
 */
class a0(
    @JvmField val j: Any?,
    @JvmField val g: androidx.compose.ui.Modifier,
    @JvmField val k: Any?,
    @JvmField val l: Function<*>,
    @JvmField val h_2: Int,
    @JvmField val i: Int,
    @JvmField val f: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        val composer = first as w0.o_2
        // The low bit is set on the captured flags h_2 before updateChangedFlags, and i is passed
        // through unchanged.
        val flags = m1_2.updateChangedFlags(h_2 or 1)
        when (f) {
            0 -> {
                f0_2.LazyLayout(
                    j as x_2,
                    g,
                    k as l0_2,
                    l as Function2<*, *, *>,
                    composer,
                    flags,
                    i,
                )
            }

            else -> e0.h.Crossfade(
                j,
                g,
                k as androidx.compose.animation.core.FiniteAnimationSpec<Float>,
                l as Function3<*, *, *, *>,
                composer,
                flags,
                i,
            )
        }
    }
}
