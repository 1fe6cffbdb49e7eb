/*
 * Entries kept by key for the life of their owner (paired with an app delegate).
 */
package app.cache;

import java.util.LinkedHashMap;

public class EntryRegistry {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized void put(Object key, Object value) {
        entries.put(key, value);
    }
}
