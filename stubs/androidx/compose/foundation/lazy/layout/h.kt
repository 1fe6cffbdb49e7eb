/*
 * Stand-in for Compose Foundation's LazyLayoutBeyondBoundsInfo.Interval under the renamed name
 * that the app's merged code uses (androidx.compose.foundation.lazy.layout.h): the item indexes
 * a (start) to b (end, inclusive) that are kept composed beyond the visible bounds.
 */
package androidx.compose.foundation.lazy.layout

class h(@JvmField val a: Int, @JvmField val b: Int) {
    init {
        require(a >= 0) { "negative start index" }
        require(b >= a) { "end index greater than start" }
    }
}
