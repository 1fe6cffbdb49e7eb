/*
 * Collects the options of a request configuration before it is built (a new one per request).
 */
package builder;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigBuilder {
    public final Map<String, Object> options = new LinkedHashMap<>();

    public ConfigBuilder set(String key, Object value) {
        options.put(key, value);
        return this;
    }
}
