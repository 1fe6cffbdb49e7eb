/*
 * Stand-in for Compose Foundation's IntervalList.Interval under the renamed name that the app's
 * merged lazy-layout code uses (androidx.compose.foundation.lazy.layout.e_2): the interval's
 * first global index a, its size b and its content c (whose key function, if any, gives each
 * item's key by index within the interval).
 */
package androidx.compose.foundation.lazy.layout

class e_2<T : LazyLayoutIntervalContent.Interval>(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: T,
)
