/*
 * Stand-in for Coil's MemoryCache.Value (coil-base, under the name the app gives it): a cached
 * bitmap and the extras it was stored with.
 */
package memcache

import android.graphics.Bitmap

class MemoryCacheValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>)
