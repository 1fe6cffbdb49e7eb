/*
 * Stand-in for Compose Foundation's default pager nested-scroll connection (internal to Compose)
 * under the renamed name that the app's merged code uses (pager.PagerNestedScrollConnection) for a
 * horizontal pager: while a page is between snap positions, horizontal scroll goes to the pager
 * first; after a fling the pager keeps the leftover horizontal velocity so parents don't fling.
 */
package pager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

class PagerNestedScrollConnection(private val state: PagerState) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.UserInput && abs(state.currentPageOffsetFraction) > 1e-6f) {
            val consumed = -state.dispatchRawDelta(-available.x)
            return Offset(consumed, 0f)
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        Velocity(available.x, 0f)
}
