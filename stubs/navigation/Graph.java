/* Stand-in for Jetpack Navigation's NavGraph (Google's repository is not reachable here) under the
 * renamed name the app's merged lambdas use (navigation.Graph): a destination holding destinations,
 * with its start destination. */
package navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public class Graph extends Destination {
    public int startDestinationId;
    public final Map<Integer, Destination> nodes = new LinkedHashMap<>();

    public Graph(int id) {
        super(id);
    }

    public void addDestination(Destination destination) {
        destination.parent = this;
        nodes.put(destination.id, destination);
    }

    /** The destination with id here or, with searchParents, in the graphs above. */
    public Destination findNode(int id, boolean searchParents) {
        if (id == this.id) {
            return this;
        }
        Destination node = nodes.get(id);
        if (node == null && searchParents && parent != null) {
            return parent.findNode(id, true);
        }
        return node;
    }
}
