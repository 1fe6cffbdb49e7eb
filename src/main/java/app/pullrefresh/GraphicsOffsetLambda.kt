/*
 * Layer block that sets a translation through j() on the j0_2 scope. It uses the pull offset for
 * indicator ordinals 0 and 1 and a translation of 0 for ordinals 2 and 3.
 */
package app.pullrefresh

import kotlin.NoWhenBranchMatchedException
import kotlin.Unit

import app.canvas.j0_2

class GraphicsOffsetLambda(
    val state: PullRefreshState,
    val indicatorState: IndicatorMode,
    val offset: Int,
    val mode: Int
) : (Any?) -> Any {
    override fun invoke(scope: Any?): Any {
        val layerScope = scope as j0_2
        // Only the first two indicator modes follow the pull offset.
        val translationOffset = when (indicatorState.ordinal) {
            // Example: with indicatorOffset 50 and offset 20, mode 0 gives 30 and any other mode
            // gives 70.
            0, 1 -> if (mode == 0) state.indicatorOffset() - offset else state.indicatorOffset() + offset
            2, 3 -> 0F
            else -> throw NoWhenBranchMatchedException()
        }
        layerScope.j(translationOffset)
        return Unit
    }
}
