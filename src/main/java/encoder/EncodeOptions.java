/*
 * The options an encoder is handed with the data it writes: named values, looked up by key, that
 * tell it how to encode (the caller fills them; an encoder may ignore them).
 */
package encoder;

import java.util.HashMap;
import java.util.Map;

public class EncodeOptions {
    private final Map<String, Object> values = new HashMap<>();

    public EncodeOptions set(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(String key) {
        return values.get(key);
    }
}
