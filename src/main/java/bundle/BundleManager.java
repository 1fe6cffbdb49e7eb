/*
 * The process-wide holder of named bundles of settings (one instance, made on first use by its
 * owner).
 */
package bundle;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public class BundleManager {
    public static volatile BundleManager instance;

    private final ConcurrentHashMap<String, Bundle> bundles = new ConcurrentHashMap<>();

    public Bundle get(String name) {
        Bundle bundle = bundles.get(name);
        if (bundle == null) {
            bundle = new Bundle();
            Bundle previous = bundles.putIfAbsent(name, bundle);
            if (previous != null) {
                bundle = previous;
            }
        }
        return bundle;
    }
}
