/*
 * Stand-in for Compose Foundation Layout's padding modifiers (PaddingKt) under the renamed name
 * that the app's compiled-Compose code uses (androidx.compose.foundation.layout.a_2): i is
 * padding(start, top, end, bottom) in dp, j the same with the compiler's default mask (bit n set:
 * side n is 0); d and c the start and end padding of PaddingValues, f padding(PaddingValues), a
 * PaddingValues(horizontal, vertical); the served library's own.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object a_2 {

    @JvmStatic
    fun i(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        (modifier ?: Modifier).padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun j(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        i(
            modifier,
            if ((mask and 1) != 0) 0f else start,
            if ((mask and 2) != 0) 0f else top,
            if ((mask and 4) != 0) 0f else end,
            if ((mask and 8) != 0) 0f else bottom,
        )

    /** calculateStartPadding, in dp */
    @JvmStatic
    fun d(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateStartPadding(layoutDirection).value

    /** calculateEndPadding, in dp */
    @JvmStatic
    fun c(padding: PaddingValues, layoutDirection: LayoutDirection): Float =
        padding.calculateEndPadding(layoutDirection).value

    /** Modifier.padding(PaddingValues) */
    @JvmStatic
    fun f(modifier: Modifier?, padding: PaddingValues): Modifier = (modifier ?: Modifier).padding(padding)

    /** PaddingValues(horizontal, vertical) in dp with the compiler's default mask (bit 1: vertical 0). */
    @JvmStatic
    fun a(horizontal: Int, mask: Int): PaddingValues =
        PaddingValues(horizontal = horizontal.dp, vertical = if ((mask and 2) != 0) 0.dp else horizontal.dp)
}
