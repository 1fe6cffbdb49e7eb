/*
 * A map from a node to the list of nodes it depends on, as a dependency graph keeps its edges
 * (app.coordinator.DependencyGraph); the int is the initial capacity.
 */
package app.collection;

import java.util.HashMap;

public final class CallUiUpdater extends HashMap<Object, Object> {
    public CallUiUpdater(int capacity) {
        super(Math.max(capacity, 0));
    }
}
