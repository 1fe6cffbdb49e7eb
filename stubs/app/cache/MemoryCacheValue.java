/* Stand-in for Coil's MemoryCache.Value (the served coil classes name it differently) under the
 * renamed name the app uses (app.cache.MemoryCacheValue): a cached bitmap with its extras. */
package app.cache;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Map;

public final class MemoryCacheValue {
    public final Bitmap bitmap;
    public final Map<?, ?> extras;

    public MemoryCacheValue(Bitmap bitmap, Map<?, ?> extras) {
        this.bitmap = bitmap;
        this.extras = extras == null ? Collections.emptyMap() : extras;
    }
}
