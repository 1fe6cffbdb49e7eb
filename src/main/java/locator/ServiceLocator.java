/*
 * The process-wide locator of shared services: one instance, kept in instance and made on first
 * request by its callers (SdkHelper.getSharedInstance). Services are registered and looked up by
 * their class.
 */
package locator;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceLocator {
    public static volatile ServiceLocator instance;

    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    public <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}
