/*
 * Stand-in for Compose Foundation's PagerState as the app's own horizontal pager layout
 * (app.common.util.AppUtils.HorizontalPagerLayout) uses it; the served PagerState keeps the members
 * that a pager layout needs internal to Compose. It is the pager's scroll position in pixels
 * (scrolling moves it, within the first and last page), the page stride that the last measure
 * pass found, and the pieces the layout chains: the interaction source, the prefetch state, the
 * remeasurement and first-layout modifiers (layouts re-measure when the position changes, as it is
 * snapshot state), the pages near the current one, and the last drag's direction.
 */
package pagerlayout

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlin.math.roundToInt

class PagerState(
    initialPage: Int = 0,
    private val pageCountProvider: () -> Int,
) : ScrollableState {

    /** The scroll position, in pixels from the start of the first page. */
    var scrollPosition by mutableFloatStateOf(0f)
        private set

    /** The distance from one page's start to the next's (page size and spacing), from the last measure. */
    var pageStride by mutableIntStateOf(0)
        internal set

    private var pendingPage = initialPage

    val pageCount: Int get() = pageCountProvider()

    /** The page nearest the scroll position. */
    val currentPage: Int
        get() = if (pageStride <= 0) pendingPage else (scrollPosition / pageStride).roundToInt().coerceIn(0, maxOf(0, pageCount - 1))

    /** How far the position is from the current page, as a fraction of a page (-0.5 to 0.5). */
    val currentPageOffsetFraction: Float
        get() = if (pageStride <= 0) 0f else scrollPosition / pageStride - currentPage

    /** The pages kept near the current one (for item keys). */
    val nearestRange: IntRange get() = maxOf(0, currentPage - 1)..minOf(pageCount - 1, currentPage + 1)

    val internalInteractionSource = MutableInteractionSource()

    val prefetchState: LazyLayoutPrefetchState? = null

    val remeasurementModifier: Modifier = Modifier

    val awaitLayoutModifier: Modifier = Modifier

    /** The pages laid out beyond the visible ones (none). */
    val beyondBoundsInfo: Any = Unit

    /** The last drag's movement from finger down to finger up. */
    var upDownDifference: Offset = Offset.Zero

    private val maxScroll: Float get() = maxOf(0, pageCount - 1).toFloat() * pageStride

    private val scrollableState = ScrollableState { delta ->
        val old = scrollPosition
        scrollPosition = (old + delta).coerceIn(0f, maxScroll)
        scrollPosition - old
    }

    /** Called by the measure pass with the stride it found; applies a page asked for before the first layout. */
    fun onMeasured(stride: Int) {
        if (stride != pageStride) {
            pageStride = stride
        }
        if (pendingPage >= 0 && stride > 0) {
            scrollPosition = (pendingPage.coerceIn(0, maxOf(0, pageCount - 1)) * stride).toFloat()
            pendingPage = -1
        }
    }

    /** Jumps to a page. */
    fun scrollToPage(page: Int) {
        if (pageStride <= 0) {
            pendingPage = page
        } else {
            scrollPosition = (page.coerceIn(0, maxOf(0, pageCount - 1)) * pageStride).toFloat()
        }
    }

    override val isScrollInProgress: Boolean get() = scrollableState.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override suspend fun scroll(
        scrollPriority: androidx.compose.foundation.MutatePriority,
        block: suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit,
    ) = scrollableState.scroll(scrollPriority, block)
}
