/*
 * Stand-in for Compose Foundation's pager layout internals (internal or private to Compose) as the
 * app's own horizontal pager layout (app.common.util.AppUtils.HorizontalPagerLayout) builds on
 * them, over the served public lazy-layout API: the pages' content and keys
 * (PagerLayoutIntervalContent), the item provider that composes a page (PagerLazyLayoutItemProvider),
 * the key-to-index map of the pages near the current one (NearestRangeKeyIndexMap), the snap
 * position (pages snap with their start to the start), a fling that settles on the nearest page
 * (PagerWrapperFlingBehavior over the given snap fling), bring-into-view that leaves the position
 * as it is (pages move by paging), accessibility semantics of the scroll position, the beyond-bounds
 * state (no pages are laid out beyond the visible ones, so its modifier leaves the chain as it is)
 * and the drag-direction detector.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package pagerlayout

import androidx.compose.animation.core.animate
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/** The snap fling a pager is given (the served pager's fling behaviours are targeted flings). */
typealias SnapFlingBehavior = TargetedFlingBehavior

/** Pages snap with their start to the pager's start. */
object SnapAlignmentStartToStart

/** The pages: their content (a composable of the page index in a PagerScope), keys and count. */
class PagerLayoutIntervalContent(
    val pageContent: @Composable PagerScope.(page: Int) -> Unit,
    val key: ((index: Int) -> Any)?,
    val pageCount: Int,
)

/** The keys of the pages near the current one, by index, and back. */
class NearestRangeKeyIndexMap(range: IntRange, content: PagerLayoutIntervalContent) {
    private val keys = HashMap<Any, Int>()
    private val byIndex = HashMap<Int, Any>()

    init {
        val key = content.key
        if (key != null) {
            for (i in range) {
                if (i in 0 until content.pageCount) {
                    val k = key(i)
                    keys[k] = i
                    byIndex[i] = k
                }
            }
        }
    }

    fun getIndex(key: Any): Int = keys[key] ?: -1

    fun getKey(index: Int): Any? = byIndex[index]
}

/** Composes page index of the content. */
class PagerLazyLayoutItemProvider(
    val state: PagerState,
    val intervalContent: PagerLayoutIntervalContent,
    val keyIndexMap: NearestRangeKeyIndexMap,
) : LazyLayoutItemProvider {
    override val itemCount: Int get() = intervalContent.pageCount

    @Composable
    override fun Item(index: Int, key: Any) {
        intervalContent.pageContent(PagerScopes.INSTANCE, index)
    }

    override fun getKey(index: Int): Any = keyIndexMap.getKey(index) ?: intervalContent.key?.invoke(index) ?: index

    override fun getIndex(key: Any): Int {
        val found = keyIndexMap.getIndex(key)
        return if (found >= 0) found else (key as? Int ?: -1)
    }
}

/** The fling: the given snap fling, then a settle onto the nearest page. */
class PagerWrapperFlingBehavior(val flingBehavior: SnapFlingBehavior, val state: PagerState) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val left = with(flingBehavior) { performFling(initialVelocity) }
        val stride = state.pageStride
        if (stride > 0) {
            val target = (state.scrollPosition / stride).roundToInt() * stride.toFloat()
            var last = state.scrollPosition
            animate(last, target) { value, _ ->
                scrollBy(value - last)
                last = value
            }
        }
        return left
    }
}

/** Bring-into-view requests leave the pager's position as it is. */
class PagerBringIntoViewScroller(val state: PagerState) : BringIntoViewSpec {
    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float = 0f
}

/** The scroll position for accessibility. */
class LazyLayoutSemanticState(val state: PagerState, val isVertical: Boolean) {
    fun position(): Float = state.scrollPosition
    fun maxPosition(): Float = maxOf(0, state.pageCount - 1).toFloat() * state.pageStride
}

fun Modifier.lazyLayoutSemantics(
    itemProviderLambda: () -> LazyLayoutItemProvider,
    state: LazyLayoutSemanticState,
    orientation: Orientation,
    userScrollEnabled: Boolean,
    reverseScrolling: Boolean,
): Modifier = semantics {
    val range = ScrollAxisRange(
        value = { state.position() },
        maxValue = { state.maxPosition() },
        reverseScrolling = reverseScrolling,
    )
    if (orientation == Orientation.Vertical) verticalScrollAxisRange = range else horizontalScrollAxisRange = range
}

/** No pages are laid out beyond the visible ones. */
class PagerBeyondBoundsState(val state: PagerState, val beyondViewportPageCount: Int)

fun Modifier.lazyLayoutBeyondBoundsModifier(
    state: PagerBeyondBoundsState,
    beyondBoundsInfo: Any,
    reverseLayout: Boolean,
    layoutDirection: LayoutDirection,
    orientation: Orientation,
    enabled: Boolean,
): Modifier = this

/** Records each drag's movement from finger down to finger up in the state. */
suspend fun PointerInputScope.dragDirectionDetector(state: PagerState) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            if (event.changes.all { it.changedToUp() }) {
                state.upDownDifference = event.changes[0].position - down.position
                break
            }
        }
    }
}
