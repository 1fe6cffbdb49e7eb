/*
 * The subcompose-layout calls of the app's copy of UltraSwipeRefresh's layout under the short names its
 * compiled code uses: i composes a slot (a composable lambda) and gives its measurables, I measures
 * one with packed constraints, a and b are a placeable's width and height, H reports the layout's
 * size with its placement block.
 */
package app.pullrefresh

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Constraints

internal fun SubcomposeMeasureScope.i(slotId: Any?, content: e1.o_2): List<Measurable> =
    subcompose(slotId) { content.invoke(currentComposer, 0) }

internal fun Measurable.I(constraints: Long): Placeable = measure(Constraints(constraints))

internal val Placeable.a: Int get() = width

internal val Placeable.b: Int get() = height

internal fun MeasureScope.H(width: Int, height: Int, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureResult =
    layout(width, height) { placementBlock(this) }
