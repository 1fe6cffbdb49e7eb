/*
 * Stand-in for Compose Foundation Layout's padding modifiers (PaddingKt) under the renamed name
 * that the app's compiled-Compose code uses (androidx.compose.foundation.layout.a_2): i is
 * padding(start, top, end, bottom) in dp, j the same with the compiler's default mask (bit n set:
 * side n is 0); the served library's own.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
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
}
