/*
 * Provides measure and composable lambdas that each capture two values, selected by f. Cases 0 and
 * 4 run during measurement and return a result. Case 0 forwards to a captured measure function,
 * and case 4 computes cell sizes and positions for a two-column grid. The other cases emit
 * content, most behind the same check on the second argument that calls J() instead, and all of
 * them return Unit.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.z1_2
import androidx.compose.ui.tooling.ComposeViewAdapter
import kotlin.jvm.internal.Lambda
import w0.b2_2
import w0.u2_2

/**
 * Lambdas that capture two objects; [f] selects the body. Case 0 and case 4 are measure
 * lambdas returning a value, the others are composable content.
 */
@Suppress("UNCHECKED_CAST")
class b0_2(
    @JvmField val f: Int,
    @JvmField val g: Any?,
    @JvmField val h_2: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds a case-4 instance with padding in g and arrangement in h_2, the types case 4 casts
     * them back to.
     */
    constructor(padding: PaddingValues, spec: m0.a_2, arrangement: k0.c_2) : this(4, padding, arrangement)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (f) {
            0 -> {
                // Wraps the measure scope with g, cast to u, in a g0_2 and rebuilds the
                // constraints before calling h_2; a result that is not a MeasureResult makes the cast
                // throw.
                val measureScope = first as SubcomposeMeasureScope
                val constraints = (second as b3.a_2).a
                return (h_2 as Function2<Any?, Any?, Any?>).invoke(g0_2(g as u, measureScope), b3.a_2(constraints)) as MeasureResult
            }

            1 -> {
                val composer = first as w0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as w0.s_2).z()) {
                    (composer as w0.s_2).J()
                } else {
                    val composerImpl = composer as w0.s_2
                    composerImpl.O(15454635)
                    // The registry is made by p7.e_2.l between O(15454635) and r(false), and its c
                    // field is then filled from composerImpl.k(f1.l_2.a).
                    val registry = p7.e_2.l(arrayOf<Any?>(), f1.h.d, f1.i_2.g, composerImpl, 4) as f1.h
                    registry.c = composerImpl.k(f1.l_2.a) as f1.j_2
                    composerImpl.r(false)
                    val holder = g as z0_2
                    // The registry is stored in holder.b before h_2 runs, so the content gets a
                    // holder that already carries it.
                    holder.b.value = registry
                    (h_2 as e1.o_2).invoke(holder, composer, 8)
                }
            }

            2 -> {
                val composer = first as w0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as w0.s_2).z()) {
                    (composer as w0.s_2).J()
                } else {
                    val value = (g as b2.a0).f.value as Boolean
                    val composerImpl = composer as w0.s_2
                    composerImpl.Q(value)
                    // When the Boolean is false, the content is skipped and o receives the result
                    // of g(value); Q comes before and u after both branches.
                    val valueChanged = composerImpl.g(value)
                    if (value) {
                        (h_2 as Function2<Any?, Any?, Any?>).invoke(composerImpl, 0)
                    } else {
                        composerImpl.o(valueChanged)
                    }
                    composerImpl.u()
                }
            }

            3 -> {
                val composer = first as w0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as w0.s_2).z()) {
                    (composer as w0.s_2).J()
                } else {
                    // Builds the popup modifier: e3.j_2 is attached through b2.s0_2, and i8.a_2.d
                    // gets 1 only while popup.canCalculatePosition is true, 0 otherwise.
                    val base = i2.l_2.a(i1.n_2.a, false, e3.c_2.j)
                    val popup = g as e3.t_2
                    val positionCallback = e3.j_2(popup, 1)
                    val modifier = i8.a_2.d(
                        base.G(b2.s0_2(positionCallback, z1_2.a)),
                        if (popup.canCalculatePosition) 1.0f else 0.0f,
                    )
                    val content = e1.t_2.b(composer, 606497925, e3.d_2(h_2 as androidx.compose.runtime.State<*>, 2))
                    val composerImpl = composer as w0.s_2
                    composerImpl.O(1406149896)
                    val measurePolicy = e3.f_2.c
                    composerImpl.O(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = d2.k_2.b
                    val materializer = b2.x_2.modifierMaterializerOf(modifier)
                    composerImpl.R()
                    // When O is true, the node is created from factory via m; otherwise b0() is
                    // called. The measure policy and local map are applied in both paths.
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.b0()
                    }
                    u2_2.a(measurePolicy, d2.k_2.g, composerImpl)
                    u2_2.a(localMap, d2.k_2.f, composerImpl)
                    val setCompositeKeyHash = d2.k_2.j
                    // The composite key hash is written only if O is true or the cached slot
                    // differs from it, so an unchanged hash is not written again.
                    if (composerImpl.O || composerImpl.nextSlotForCache() != compositeKeyHash) {
                        cn.fly.tools.utils.k_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    cn.fly.tools.utils.k_2.l(0, materializer, b2_2(composerImpl), composerImpl, 2058660585)
                    content.invoke(composerImpl, 6)
                    composerImpl.r(false)
                    composerImpl.r(true)
                    composerImpl.r(false)
                    composerImpl.r(false)
                }
            }

            4 -> {
                val density = first as androidx.compose.ui.unit.Density
                val constraints = (second as b3.a_2).a
                // b3.a_2.h returning Int.MAX_VALUE means there is no bounded width to split
                // between the columns, so measurement stops with an exception.
                if (b3.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                // Layout direction is fixed to Ltr, so start and end padding always resolve to
                // left and right.
                val layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr
                val padding = g as PaddingValues
                val startPadding = androidx.compose.foundation.layout.a_2.d(padding, layoutDirection)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.c(padding, layoutDirection) + startPadding
                // gridWidth is the constraint width minus both horizontal paddings converted with
                // density.G; available also subtracts arrangement.a(), converted the same way.
                val gridWidth = b3.a_2.h(constraints) - density.G(horizontalPadding)
                val arrangement = h_2 as k0.c_2
                val available = gridWidth - density.G(arrangement.a())
                val cellSize = available / 2
                // For example, width 400 with paddings of 16 gives gridWidth 368. If
                // arrangement.a() converts to 9, available is 359, cellSize 179 and remainder 1,
                // so the sizes are [180, 179].
                val remainder = available % 2
                // Two columns; the first `remainder` columns take one extra pixel.
                val sizes = ArrayList<Int>(2)
                for (column in 0 until 2) {
                    sizes.add((if (column < remainder) 1 else 0) + cellSize)
                }
                val cellSizes = sizes.toIntArray()
                val positions = IntArray(cellSizes.size)
                // positions starts zeroed and is handed to arrangement.b along with gridWidth and
                // the sizes; both arrays then go into the returned m0.a0.
                arrangement.b(density, gridWidth, cellSizes, layoutDirection, positions)
                return m0.a0(cellSizes, positions)
            }

            5 -> {
                val composer = first as w0.o_2
                // This case masks the second argument with 3 rather than 0xb before comparing it
                // with 2.
                if (((second as Number).toInt() and 3) == 2 && (composer as w0.s_2).z()) {
                    (composer as w0.s_2).J()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.f(
                        androidx.compose.foundation.layout.c_2.a(u0.b_2.b, u0.b_2.c),
                        g as PaddingValues,
                    )
                    val arrangement = k0.g_2.e
                    val alignment = i1.a_2.i
                    val composerImpl = composer as w0.s_2
                    composerImpl.O(693286680)
                    // The row measure policy uses arrangement k0.g_2.e and alignment i1.a_2.i;
                    // node creation and hash handling then follow the same steps as case 3.
                    val measurePolicy = k0.i0_2.rowMeasurePolicy(arrangement, alignment, composerImpl, 54)
                    composerImpl.O(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val factory = d2.k_2.b
                    val materializer = b2.x_2.modifierMaterializerOf(modifier)
                    composerImpl.R()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.b0()
                    }
                    u2_2.a(measurePolicy, d2.k_2.g, composerImpl)
                    u2_2.a(localMap, d2.k_2.f, composerImpl)
                    val setCompositeKeyHash = d2.k_2.j
                    if (composerImpl.O || composerImpl.nextSlotForCache() != compositeKeyHash) {
                        cn.fly.tools.utils.k_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    cn.fly.tools.utils.k_2.l(0, materializer, b2_2(composerImpl), composerImpl, 2058660585)
                    (h_2 as e1.o_2).invoke(k0.j0_2.a, composerImpl, 6)
                    // After h_2 runs with scope k0.j0_2.a, k_2.u passes the same false, true,
                    // false, false sequence that case 3 passes to r directly.
                    cn.fly.tools.utils.k_2.u(composerImpl, false, true, false, false)
                }
            }

            6 -> {
                val composer = first as w0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as w0.s_2).z()) {
                    (composer as w0.s_2).J()
                } else {
                    // Composes h_2 with the g property of the captured ComposeViewAdapter through
                    // w2.p_2.a.
                    w2.p_2.a((g as ComposeViewAdapter).g, h_2 as e1.o_2, composer, 0)
                }
            }

            7 -> {
                val composer = first as w0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as w0.s_2).z()) {
                    (composer as w0.s_2).J()
                } else {
                    w2.a_2.c(g as String, h_2 as String, composer, arrayOf<Any?>())
                }
            }

            else -> {
                val composer = first as w0.o_2
                if (((second as Number).toInt() and 0xb) == 2 && (composer as w0.s_2).z()) {
                    (composer as w0.s_2).J()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val padding = androidx.compose.foundation.layout.a_2.a(16, 2)
                    k0.g_2.a
                    // Calls l0.f_2.a with the fill modifier, padding a_2.a(16, 2), arrangement
                    // k0.d_2(8, true, k0.f_2.g) and content from q2.j_2 built over g and h_2.
                    l0.f_2.a(
                        fill,
                        null,
                        padding,
                        false,
                        k0.d_2(8, true, k0.f_2.g),
                        null,
                        null,
                        false,
                        q2.j_2(7, g as zb.n_2, h_2 as zb.m_2),
                        composer,
                        24966,
                        234,
                    )
                }
            }
        }
        // The composable cases end here with Unit; only cases 0 and 4 return earlier with a value.
        return Unit
    }
}
