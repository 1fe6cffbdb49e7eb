/*
 * For each global index where f..g overlaps the interval, stores a key, using DefaultLazyKey when
 * the interval has no key function.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min

/**
 * Records the keys of one interval's items that fall inside the range [f]..[g]
 * into the key-to-index map [h] and the key array of [i].
 */
@Suppress("UNCHECKED_CAST")
class b1_2(
    @JvmField val f: Int,
    @JvmField val g: Int,
    @JvmField val h: c0.s_2,
    @JvmField val i: androidx.appcompat.widget.b0_2,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        val interval = item as e_2<*>
        val key = interval.c.key
        val start = interval.a
        val first = max(f, start)
        // Clamps to the overlap; for example, start 10 with 5 items and range 12..20 gives 12..14,
        // and with no overlap the loop body never runs.
        val last = min(g, interval.b + start - 1)
        for (index in first..last) {
            val itemKey = key?.invoke(index - start) ?: DefaultLazyKey(index)
            var slot = h.b(itemKey)
            if (slot < 0) {
                // A negative result from h.b is turned into a slot by inv(), so -4 becomes 3.
                slot = slot.inv()
            }
            h.b[slot] = itemKey
            h.c[slot] = index
            (i.d as Array<Any?>)[index - i.b] = itemKey
        }
    }
}
