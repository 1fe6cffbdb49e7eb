/*
 * Stand-in for Compose Foundation's LazyGridIntervalContent (the items a LazyVerticalGrid's content
 * declares, its LazyGridScope) under the renamed name that the app's merged code uses (m0.i_2): b
 * holds the intervals (m0.g_2); c is the default span (one cell per item).
 */
package m0

import androidx.compose.foundation.lazy.layout.MutableIntervals

class i_2 : z_2 {

    @JvmField
    val b = MutableIntervals<g_2>()

    companion object {
        /** The default span of an item: one cell (the span's packed value is the cell count). */
        @JvmField
        val c: Function2<Any?, Any?, Any?> = { _, _ -> 1L }
    }
}
