/*
 * Stand-in for Compose Foundation's LazyListState (its measuring is internal to Compose) under the
 * renamed name that the app's merged code uses (lazylist.ListState): the first visible item and
 * how far it is scrolled, the scroll that is still to be applied, and what the last measure saw.
 * It is the list's ScrollableState: a scroll is taken while the list can move that way and the
 * layout (layoutModifier) is asked to measure again, which applies it.
 */
package lazylist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.BeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier

typealias ListPadding = androidx.compose.foundation.layout.PaddingValues

@OptIn(ExperimentalFoundationApi::class)
class ListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) : ScrollableState {

    /** Index of the first visible item. */
    @Volatile
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        internal set

    /** Pixels of the first visible item scrolled out at the top. */
    @Volatile
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        internal set

    /** Scroll (pixels, positive towards the end) not yet applied by a measure. */
    internal var scrollToBeConsumed = 0f

    /** Items the last measure saw, and the last one it placed. */
    @Volatile
    var itemCount: Int = 0
        internal set

    @Volatile
    var lastVisibleItemIndex: Int = -1
        internal set

    @Volatile
    private var endReached = false

    /** Set once the list has been composed. */
    @JvmField
    var composed: Boolean = false

    private var remeasurement: Remeasurement? = null

    /** Tells the state how to ask its layout to measure again. */
    @JvmField
    val layoutModifier: Modifier = object : RemeasurementModifier {
        override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
            this@ListState.remeasurement = remeasurement
        }
    }

    @JvmField
    val extraModifier: Modifier = Modifier

    @JvmField
    val boundsInfo = BeyondBoundsInfo()

    @JvmField
    val prefetchState = LazyLayoutPrefetchState()

    @JvmField
    val interactionSource = MutableInteractionSource()

    private val scrollableState = ScrollableState { delta -> onScroll(delta) }

    private fun onScroll(delta: Float): Float {
        if (delta > 0 && !canScrollForward || delta < 0 && !canScrollBackward) {
            return 0f
        }
        scrollToBeConsumed += delta
        remeasurement?.forceRemeasure()
        return delta
    }

    /** Asks the layout to measure again (the list's items changed). */
    fun remeasure() {
        remeasurement?.forceRemeasure()
    }

    internal fun onMeasured(index: Int, offset: Int, count: Int, last: Int, reachedEnd: Boolean) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = offset
        itemCount = count
        lastVisibleItemIndex = last
        endReached = reachedEnd
    }

    override val canScrollForward: Boolean
        get() = !endReached

    override val canScrollBackward: Boolean
        get() = firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) =
        scrollableState.scroll(scrollPriority, block)
}
