/*
 * State that app.util3.AppHelper's instances share (kept in its companion): named values.
 */
package shared;

import java.util.concurrent.ConcurrentHashMap;

public class SharedHelper {

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
