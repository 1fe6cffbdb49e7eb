/*
 * Stand-in for Compose Foundation's LazyStaggeredGridIntervalContent (the items a staggered grid's
 * content declares) as the app's merged code reads it: c holds the intervals (n0.m_2).
 */
package n0

import androidx.compose.foundation.lazy.layout.MutableIntervals

class LazyStaggeredGridIntervalContent {

    @JvmField
    val c = MutableIntervals<m_2>()
}
