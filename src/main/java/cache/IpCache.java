/*
 * A small in-memory string cache for device facts that are slow to read (the local IP address):
 * values stay until the process ends.
 */
package cache;

import java.util.concurrent.ConcurrentHashMap;

public final class IpCache {
    private static final ConcurrentHashMap<String, String> VALUES = new ConcurrentHashMap<>();

    private IpCache() {
    }

    public static String get(String key) {
        return VALUES.get(key);
    }

    public static void put(String key, String value) {
        if (value == null) {
            VALUES.remove(key);
        } else {
            VALUES.put(key, value);
        }
    }
}
