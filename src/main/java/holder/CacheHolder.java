/*
 * A keyed cache of the shared holder (kind says which cache): its entries live in map.
 */
package holder;

import java.util.concurrent.ConcurrentHashMap;

public class CacheHolder {
    public final int kind;
    public final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();

    public CacheHolder(int kind) {
        this.kind = kind;
    }
}
