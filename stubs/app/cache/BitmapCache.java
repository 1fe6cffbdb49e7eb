/* Stand-in for Coil's StrongMemoryCache (the served coil classes name it differently) under the
 * renamed name the app uses (app.cache.BitmapCache): bitmaps kept by key, put and looked up. */
package app.cache;

import android.graphics.Bitmap;

import java.util.Map;

import coil.memory.MemoryCache;

public interface BitmapCache {
    void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map<?, ?> extras);

    /** The bitmap kept under key, or null. */
    MemoryCacheValue getFromCache(MemoryCache.Key key);
}
