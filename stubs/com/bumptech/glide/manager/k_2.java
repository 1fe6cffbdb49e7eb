/*
 * Stand-in for Glide's LifecycleRequestManagerRetriever (package-private in Glide, so the served
 * AAR's own class can't be named) under the shrunk name the app's code uses: it keeps the
 * request managers that belong to lifecycles, by lifecycle.
 */
package com.bumptech.glide.manager;

import java.util.HashMap;
import java.util.Map;

public final class k_2 {

    private final Map<Object, Object> managers = new HashMap<>();

    /** The request manager kept for a lifecycle, or null. */
    public Object get(Object lifecycle) {
        return managers.get(lifecycle);
    }

    public void put(Object lifecycle, Object manager) {
        managers.put(lifecycle, manager);
    }
}
