/* Stand-in for Compose runtime's snapshot globals (SnapshotKt's lock and applyObservers; served only
 * as internals) under the renamed name the app's merged classes use (g1.SnapshotRegistry): the lock
 * guarding the global snapshot state and the observers told of applied snapshots. */
package g1;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static List<Object> applyObservers = new ArrayList<>();

    private SnapshotRegistry() {
    }
}
