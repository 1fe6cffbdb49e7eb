/* Stand-in for the LRU map inside Sketch's LruMemoryCache (Sketch is not served from Maven Central)
 * under the name the app uses: bitmaps (kn.g_2) by key, sized by their byte count, the least
 * recently used dropped first once the total passes the maximum (c). c(key) reads, h(key) removes,
 * j() is the total size in bytes. */
package fn;

import android.util.LruCache;

public class c_2 extends LruCache<String, Object> {
    /** The maximum total size in bytes. */
    public int c;

    public c_2(int maxSize) {
        super(maxSize);
        this.c = maxSize;
    }

    public Object c(String key) {
        return get(key);
    }

    public Object h(String key) {
        return remove(key);
    }

    public long j() {
        return size();
    }

    @Override
    protected int sizeOf(String key, Object value) {
        if (value instanceof kn.g_2) {
            return Math.max(1, ((kn.g_2) value).getByteCount());
        }
        return 1;
    }
}
