/*
 * Stand-in for the LRU behind Coil's strong memory cache (an androidx.collection LruCache with
 * Coil's sizing, under the name the app gives it): entries in access order, a byte budget
 * (maxSize), the bytes in use (currentSize), all guarded by lock. Putting over budget evicts the
 * least recently used entries; trimToSize(-1) empties it. sizeOf counts a BitmapHolder by its size;
 * entryRemoved hears each entry that is evicted, replaced or removed.
 */
package memcache

open class BitmapLruCache(maxSize: Int) {
    /** The entries in access order; backing is the map itself. */
    class Entries {
        @JvmField
        val backing: LinkedHashMap<Any?, Any?> = LinkedHashMap(0, 0.75f, true)
    }

    @JvmField
    val lock: Any = Any()

    @JvmField
    val entries: Entries = Entries()

    @JvmField
    var maxSize: Int = maxSize

    @JvmField
    var currentSize: Int = 0

    init {
        require(maxSize > 0) { "maxSize <= 0" }
    }

    /** The size of one entry in the units of maxSize; a BitmapHolder counts its bytes, others 1. */
    open fun sizeOf(key: Any?, value: Any?): Int = if (value is BitmapHolder) value.size else 1

    /** Called outside the lock for each entry that leaves the cache. */
    open fun entryRemoved(key: Any?, oldValue: Any?, newValue: Any?) {
    }

    fun get(key: Any?): Any? = synchronized(lock) { entries.backing[key] }

    fun put(key: Any?, value: Any): Any? {
        val previous = synchronized(lock) {
            currentSize += sizeOf(key, value)
            val old = entries.backing.put(key, value)
            if (old != null) {
                currentSize -= sizeOf(key, old)
            }
            old
        }
        if (previous != null) {
            entryRemoved(key, previous, value)
        }
        trimToSize(maxSize)
        return previous
    }

    fun remove(key: Any?): Any? {
        val previous = synchronized(lock) {
            val old = entries.backing.remove(key)
            if (old != null) {
                currentSize -= sizeOf(key, old)
            }
            old
        }
        if (previous != null) {
            entryRemoved(key, previous, null)
        }
        return previous
    }

    /** Evicts least recently used entries until currentSize is at most size (-1 empties it). */
    fun trimToSize(size: Int) {
        while (true) {
            var key: Any?
            var value: Any?
            synchronized(lock) {
                if (currentSize <= size || entries.backing.isEmpty()) {
                    if (entries.backing.isEmpty()) currentSize = 0
                    return
                }
                val eldest = entries.backing.entries.iterator().next()
                key = eldest.key
                value = eldest.value
                entries.backing.remove(key)
                currentSize -= sizeOf(key, value)
            }
            entryRemoved(key, value, null)
        }
    }
}
