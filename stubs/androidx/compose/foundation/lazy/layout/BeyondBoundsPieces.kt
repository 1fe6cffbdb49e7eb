/*
 * Stand-in for Compose Foundation's lazy-layout beyond-bounds pieces (internal to Compose) under
 * the renamed names that the app's merged code uses: the list's state as the beyond-bounds layout
 * sees it (LazyLayoutBeyondBoundsState) and the intervals kept composed
 * (LazyLayoutBeyondBoundsInfo).
 */
package androidx.compose.foundation.lazy.layout

/**
 * LazyLayoutBeyondBoundsState: b the item count, d whether any item is visible, e the first and
 * f the last placed index, c asks the layout to measure again.
 */
interface BeyondBoundsState {
    fun b(): Int

    fun d(): Boolean

    fun e(): Int

    fun f(): Int

    fun c()
}

/** LazyLayoutBeyondBoundsInfo: a the intervals kept composed beyond the visible items. */
class BeyondBoundsInfo {
    @JvmField
    val a: MutableList<h> = ArrayList()
}
