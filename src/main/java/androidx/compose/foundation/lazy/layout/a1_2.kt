/*
 * Holds the capture and body for many small composable lambdas, selected by f. Most cases cast h
 * to a receiver and call a composable again with the composer and with g, its low bit set, as
 * flags. Cases 7 to 9 instead treat g as a global item index: they find the interval holding it
 * and invoke that interval's item content with an index local to the interval.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.platform.ComposeView
import com.dx.ttchat.activity.account.flower.FlowerRecordsActivity
import kotlin.jvm.internal.Lambda
import w0.m1_2

/**
 * Composable lambdas that capture one object and one int; [f] selects the body.
 * Cases 7 to 9 compose a single lazy grid or list item, the others restart a composable.
 */
class a1_2(
    @JvmField val g: Int,
    @JvmField val f: Int,
    @JvmField val h: Any?,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        val composer = first as w0.o_2
        when (f) {
            0 -> {
                p_2.c(h as e1.o_2, composer, m1_2.updateChangedFlags(g or 1))
            }

            1 -> {
                (h as ComposeView).a(composer, m1_2.updateChangedFlags(g or 1))
            }

            2 -> {
                i8.g_2.c(h as ia.h, composer, m1_2.updateChangedFlags(g or 1))
            }

            3 -> {
                (h as e3.p_2).a(composer, m1_2.updateChangedFlags(g or 1))
            }

            4 -> {
                (h as e3.t_2).a(composer, m1_2.updateChangedFlags(g or 1))
            }

            5 -> {
                (h as f0.j0_2).a(composer, m1_2.updateChangedFlags(g or 1))
            }

            6 -> {
                w0.ComposeCalls.run(composer) { (h as FlowerRecordsActivity).ScreenContent() }
            }

            7 -> {
                // When the second argument masked with 0xb equals 2 and z() returns true, J() runs
                // in place of the item content; cases 8 and 9 use the same guard.
                if (((second as Number).toInt() and 0xb) == 2 && (composer as w0.s_2).z()) {
                    (composer as w0.s_2).J()
                } else {
                    val provider = h as l0.q_2
                    // i(g) yields the interval for index g, whose a is the global index where the
                    // interval starts.
                    val interval = provider.b.a.i(g)
                    // Converts to an index within the interval; for example, g = 12 in an interval
                    // starting at 10 gives 2.
                    val localIndex = g - interval.a
                    (interval.c as l0.j_2).c.invoke(provider.c, localIndex, composer, 0)
                }
            }

            8 -> {
                if (((second as Number).toInt() and 0xb) == 2 && (composer as w0.s_2).z()) {
                    (composer as w0.s_2).J()
                } else {
                    val interval = (h as m0.m_2).b.b.i(g)
                    // Unlike case 7, the content gets the fixed scope m0.n_2.a and flags 6 rather
                    // than 0.
                    val localIndex = g - interval.a
                    (interval.c as m0.g_2).d.invoke(m0.n_2.a, localIndex, composer, 6)
                }
            }

            9 -> {
                if (((second as Number).toInt() and 0xb) == 2 && (composer as w0.s_2).z()) {
                    (composer as w0.s_2).J()
                } else {
                    val interval = (h as n0.q_2).b.c.i(g)
                    // Case 9 passes the fixed scope n0.w_2.a and flags 0.
                    val localIndex = g - interval.a
                    (interval.c as n0.m_2).b.invoke(n0.w_2.a, localIndex, composer, 0)
                }
            }

            10 -> {
                q0.b1_2.c(h as s0.m0_2, composer, m1_2.updateChangedFlags(g or 1))
            }

            11 -> {
                zj.a_2.e(h as sk.q_2, composer, m1_2.updateChangedFlags(g or 1))
            }

            else -> {
                (h as zb.m_2).k(composer, m1_2.updateChangedFlags(g or 1))
            }
        }
    }
}
