/* Stand-in: Glide's LruCache under the short name the app's copy of Glide's URL loader uses
 * (i9.l_2): a is get, d is put. */
package i9;

import com.bumptech.glide.util.LruCache;

public class l_2 extends LruCache<Object, Object> {
    public l_2(long size) {
        super(size);
    }

    public Object a(Object key) {
        return get(key);
    }

    public Object d(Object key, Object value) {
        return put(key, value);
    }
}
