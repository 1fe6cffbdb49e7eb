/*
 * The process-wide registry of the verification core's services by name (one instance, made on
 * first use by its owner).
 */
package core;

import java.util.concurrent.ConcurrentHashMap;

public class CoreManager {
    public static volatile CoreManager instance;

    private final ConcurrentHashMap<String, Object> services = new ConcurrentHashMap<>();

    public void register(String name, Object service) {
        services.put(name, service);
    }

    public Object get(String name) {
        return services.get(name);
    }
}
