/*
 * Stand-in for Compose Foundation's MutableIntervalList (internal to Compose) as the app's merged
 * lazy-layout code uses it: c(size, value) adds an interval of size items after the last one (a
 * size of 0 adds nothing), i(index) gives the interval (e_2) that holds the global index.
 */
package androidx.compose.foundation.lazy.layout

class MutableIntervals<T : LazyLayoutIntervalContent.Interval> {

    private val intervals = ArrayList<e_2<T>>()

    /** The number of items in all intervals. */
    var size: Int = 0
        private set

    fun c(size: Int, value: T) {
        require(size >= 0) { "size should be >=0, but was $size" }
        if (size == 0) return
        intervals.add(e_2(this.size, size, value))
        this.size += size
    }

    fun i(index: Int): e_2<T> {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        var low = 0
        var high = intervals.size - 1
        while (low < high) {
            val mid = (low + high + 1) ushr 1
            if (intervals[mid].a <= index) low = mid else high = mid - 1
        }
        return intervals[low]
    }
}
