/*
 * Stand-in for Compose Foundation's LazyLayoutBeyondBoundsModifierLocal under the renamed name that
 * the app's merged code uses (androidx.compose.foundation.lazy.layout.l_2): the beyond-bounds
 * layout of a lazy list. a is the list's state, b the intervals kept composed; k tells whether a
 * direction (1 before, 2 after, 3 left, 4 right, 5 above, 6 below) goes towards higher indexes,
 * j whether items are left beyond an interval in a direction. f is the scope of a layout with no
 * more content.
 */
package androidx.compose.foundation.lazy.layout

import app.bounds.BoundsLayout

class l_2(
    @JvmField val a: BeyondBoundsState,
    @JvmField val b: BeyondBoundsInfo,
    private val reverseLayout: Boolean,
    private val rtl: Boolean,
    private val vertical: Boolean,
) : BoundsLayout {

    /** Whether direction goes towards higher item indexes. */
    fun k(direction: Int): Boolean = when (direction) {
        1 -> false
        2 -> true
        5 -> reverseLayout
        6 -> !reverseLayout
        3 -> if (rtl) !reverseLayout else reverseLayout
        4 -> if (rtl) reverseLayout else !reverseLayout
        else -> throw IllegalStateException("Unsupported direction for beyond bounds layout")
    }

    /** Whether items are left beyond interval in direction. */
    fun j(interval: h, direction: Int): Boolean {
        if (vertical && (direction == 3 || direction == 4) || !vertical && (direction == 5 || direction == 6)) {
            return false
        }
        return if (k(direction)) interval.b < a.b() - 1 else interval.a > 0
    }

    /** BeyondBoundsLayout.BeyondBoundsScope: whether more content is left in the direction. */
    fun interface Scope {
        fun hasMoreContent(): Boolean
    }

    companion object {
        /** The scope of a layout that has no more content. */
        @JvmField
        val f: Scope = Scope { false }
    }
}
