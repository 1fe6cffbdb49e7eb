/*
 * A linked hash map made with its capacity, load factor and order (true: access order, the least
 * recently used entry first; false: insertion order), holding untyped keys and values.
 */
package app.collection;

import java.util.LinkedHashMap;

public class LinkedCache extends LinkedHashMap<Object, Object> {
    public LinkedCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}
