/*
 * Stand-in for Compose Foundation's LazyListIntervalContent (the items a LazyColumn's content
 * declares) as the app's merged code reads it: a holds the intervals (l0.j_2).
 */
package l0

import androidx.compose.foundation.lazy.layout.MutableIntervals

class LazyListIntervalContent {

    @JvmField
    val a = MutableIntervals<j_2>()
}
