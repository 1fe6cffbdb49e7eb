/*
 * Stand-in for Coil's strong memory cache (coil-base's internal StrongMemoryCache, under the name
 * the app gives it): keeps decoded bitmaps by key with their extras, and gives memory back when the
 * system asks (ComponentCallbacks2 trim levels).
 */
package memcache

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface StrongCache {
    /** Gives memory back for a ComponentCallbacks2 trim level. */
    fun onTrimMemory(level: Int)

    /** Keeps the bitmap and its extras under the key. */
    fun putBitmap(key: MemoryCache.Key, bitmap: Bitmap, map: Map<*, *>)

    /** The bitmap kept under the key, or null. */
    fun getCachedBitmap(key: MemoryCache.Key): MemoryCacheValue?
}
