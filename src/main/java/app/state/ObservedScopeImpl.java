/*
 * Collects the objects changed while a snapshot was observed (the app's copy of the observer's change
 * record): recordChange adds one, changes lists them in order.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

public class ObservedScopeImpl {
    public final List<Object> changes = new ArrayList<>();

    public void recordChange(Object changed) {
        changes.add(changed);
    }
}
