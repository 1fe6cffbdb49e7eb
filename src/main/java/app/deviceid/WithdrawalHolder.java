/*
 * The open-id reader's shared cache: ids kept by key, at most capacity.maxEntries of them, the
 * least recently used one dropped first.
 */
package app.deviceid;

import java.util.LinkedHashMap;
import java.util.Map;

import limits.Capacity;

public final class WithdrawalHolder {
    public final Capacity capacity;
    private final LinkedHashMap<String, String> entries;

    public WithdrawalHolder(Capacity capacity) {
        this.capacity = capacity;
        this.entries = new LinkedHashMap<String, String>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, String> eldest) {
                return size() > WithdrawalHolder.this.capacity.maxEntries;
            }
        };
    }

    public synchronized String get(String key) {
        return entries.get(key);
    }

    public synchronized void put(String key, String value) {
        entries.put(key, value);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
