/*
 * Stand-in for Compose Foundation's measurePager (internal to Compose) as the app's own horizontal
 * pager layout calls it, over the served public lazy-layout measure scope: each page is pageSize
 * wide (of the space inside the padding) with pageSpacing between pages; the pages that the scroll
 * position shows are measured and placed along the row, aligned vertically, and the state learns
 * the page stride.
 */
package pagerlayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.floor

@OptIn(ExperimentalFoundationApi::class)
fun LazyLayoutMeasureScope.measurePager(
    constraints: Constraints,
    state: PagerState,
    contentPadding: PaddingValues,
    pageSpacing: Dp,
    pageSize: PageSize,
    itemProvider: LazyLayoutItemProvider,
    pageCount: Int,
    verticalAlignment: Alignment.Vertical,
    snapPosition: Any,
): MeasureResult {
    val start = contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
    val end = contentPadding.calculateRightPadding(layoutDirection).roundToPx()
    val top = contentPadding.calculateTopPadding().roundToPx()
    val bottom = contentPadding.calculateBottomPadding().roundToPx()
    val spacing = pageSpacing.roundToPx()
    val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
    val available = maxOf(0, width - start - end)
    val pagePx = maxOf(0, pageSize.run { calculateMainAxisPageSize(available, spacing) })
    val stride = pagePx + spacing
    state.onMeasured(stride)
    val maxHeight = if (constraints.hasBoundedHeight) maxOf(0, constraints.maxHeight - top - bottom) else Constraints.Infinity
    val pageConstraints = Constraints(minWidth = pagePx, maxWidth = pagePx, minHeight = 0, maxHeight = maxHeight)
    val position = state.scrollPosition
    val placed = ArrayList<Pair<Int, List<Placeable>>>()
    if (pageCount > 0 && stride > 0) {
        val first = floor(position / stride).toInt().coerceIn(0, pageCount - 1)
        var index = first
        while (index < pageCount && index * stride - position < available + end) {
            placed.add(index to compose(index).map { it.measure(pageConstraints) })
            index++
        }
    }
    val contentHeight = placed.maxOfOrNull { (_, ps) -> ps.maxOfOrNull { it.height } ?: 0 } ?: 0
    val height = constraints.constrainHeight(contentHeight + top + bottom)
    return layout(constraints.constrainWidth(width), height) {
        for ((index, placeables) in placed) {
            val x = start + (index * stride - position).toInt()
            for (p in placeables) {
                val y = top + verticalAlignment.align(p.height, height - top - bottom)
                p.placeRelative(x, y)
            }
        }
    }
}
