/*
 * Values the face-verification flow keeps for the life of the process under fixed int keys (the
 * init callback keeps the biz token of the latest device init under its key).
 */
package store;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyValueStore {
    private static final ConcurrentHashMap<Integer, Object> values = new ConcurrentHashMap<>();

    private KeyValueStore() {
    }

    /** Stores value under key; a null value removes the key. */
    public static void put(int key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public static Object get(int key) {
        return values.get(key);
    }

    public static String getString(int key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }
}
