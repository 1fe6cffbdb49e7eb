/*
 * Maps each node to the list of nodes it depends on and orders nodes so that dependencies come
 * first. visit does a depth-first topological sort into a caller-supplied output list and
 * in-progress set. For example, with A depending on B and B on nothing, visiting A yields [B, A].
 */
package app.coordinator;

import androidx.core.util.Pools;

import app.collection.CallUiUpdater;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencyGraph {

    public final Pools.SimplePool pool = new Pools.SimplePool(10);
    public final CallUiUpdater dependencies = new CallUiUpdater(0);
    public final ArrayList sorted = new ArrayList();
    public final HashSet visiting = new HashSet();

    // Depth-first visit that appends each node after its dependencies.
    public final void visit(Object result, ArrayList sorted, HashSet visiting) {

        int i = 0;

        // Nodes already in the output are skipped, so a dependency shared by several nodes appears
        // only once.
        if (sorted.contains(result)) {
            return;
        }
        // Reaching a node that is still on the current path means a cycle, for example A depends
        // on B and B depends on A.
        if (visiting.contains(result)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(result);
        final ArrayList edges = (ArrayList) this.dependencies.get(result);
        if (edges != null) {
            int size = edges.size();
            while (i < size) {
                Object obj = edges.get(i);
                i++;
                visit(obj, sorted, visiting);
            }
        }
        // Removing the node before appending keeps visiting equal to the current recursion path. A
        // node with no edge list is appended at once.
        visiting.remove(result);
        sorted.add(result);
    }
}
