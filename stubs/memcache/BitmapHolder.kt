/*
 * Stand-in for the entry of Coil's strong memory cache (coil-base's InternalValue, under the name
 * the app gives it): the bitmap, its extras and its size in bytes, which the LRU counts.
 */
package memcache

import android.graphics.Bitmap

class BitmapHolder(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<*, *>, @JvmField val size: Int)
