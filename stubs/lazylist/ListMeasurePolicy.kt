/*
 * Stand-in for Compose Foundation's lazy list measure policy (internal to Compose) under the
 * renamed name that the app's merged code uses (lazylist.ListMeasurePolicy), for a vertical list:
 * applies the pending scroll to the first visible item and its offset, then measures items from
 * there (inside the content padding, spacing between them) until the viewport is full, and places
 * them with the horizontal alignment. What it saw goes back to the state.
 */
package lazylist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.roundToInt
import kotlin.reflect.KProperty0
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
class ListMeasurePolicy(
    private val spacing: layout.LayoutSpacing,
    private val itemProvider: KProperty0<*>,
    private val contentPadding: PaddingValues,
    private val state: ListState,
    private val arrangement: Arrangement.Vertical,
    private val alignment: Alignment.Horizontal,
    private val coroutineScope: CoroutineScope,
) : (LazyLayoutMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: LazyLayoutMeasureScope, constraints: Constraints): MeasureResult = with(scope) {
        val provider = itemProvider.get() as LazyLayoutItemProvider
        val count = provider.itemCount
        val before = contentPadding.calculateTopPadding().roundToPx()
        val after = contentPadding.calculateBottomPadding().roundToPx()
        val start = contentPadding.calculateStartPadding(layoutDirection).roundToPx()
        val end = contentPadding.calculateEndPadding(layoutDirection).roundToPx()
        val gap = spacing.toDp().roundToPx().coerceAtLeast(0)
        val viewport = if (constraints.hasBoundedHeight) constraints.maxHeight else Int.MAX_VALUE
        val innerWidth = if (constraints.hasBoundedWidth) (constraints.maxWidth - start - end).coerceAtLeast(0) else Constraints.Infinity
        val childConstraints = Constraints(maxWidth = innerWidth)

        fun heightOf(items: List<Placeable>) = items.maxOfOrNull { it.height } ?: 0

        var index = state.firstVisibleItemIndex.coerceIn(0, (count - 1).coerceAtLeast(0))
        var offset = state.firstVisibleItemScrollOffset + state.scrollToBeConsumed.roundToInt()
        state.scrollToBeConsumed = 0f
        // Scrolled back past the first item: step back one item at a time.
        while (offset < 0 && index > 0) {
            index--
            offset += heightOf(measure(index, childConstraints)) + gap
        }
        if (offset < 0 || count == 0) {
            offset = 0
        }
        // Scrolled past whole items: step forward.
        while (count > 0 && index < count - 1) {
            val height = heightOf(measure(index, childConstraints)) + gap
            if (offset < height) break
            offset -= height
            index++
        }

        val placed = ArrayList<Pair<Placeable, Int>>()
        var y = before - offset
        var current = index
        var maxWidth = 0
        while (current < count && y < viewport) {
            val items = measure(current, childConstraints)
            items.forEach {
                placed.add(it to y)
                maxWidth = maxOf(maxWidth, it.width)
            }
            y += heightOf(items) + gap
            current++
        }
        val contentEnd = (if (current > index) y - gap else y) + after
        // At the end with room left: scroll back within the first item so the last one ends at the bottom.
        if (current >= count && viewport != Int.MAX_VALUE && contentEnd < viewport && offset > 0) {
            val shift = minOf(viewport - contentEnd, offset)
            offset -= shift
            placed.replaceAll { (placeable, py) -> placeable to py + shift }
        }
        state.onMeasured(index, offset, count, current - 1, current >= count && contentEnd <= viewport)

        val width = constraints.constrainWidth(maxWidth + start + end)
        val height = constraints.constrainHeight(if (viewport == Int.MAX_VALUE) contentEnd else minOf(contentEnd, viewport))
        layout(width, height) {
            placed.forEach { (placeable, py) ->
                val x = start + alignment.align(placeable.width, width - start - end, layoutDirection)
                placeable.place(x, py)
            }
        }
    }
}
