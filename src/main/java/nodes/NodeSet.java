/* The layout nodes waiting for a pass (the set a node holder keeps): each node once, kept in the
 * order of the holder's comparator (by depth in the layout tree). */
package nodes;

import java.util.Comparator;
import java.util.TreeSet;

public class NodeSet extends TreeSet<Object> {
    public NodeSet(Comparator<Object> comparator) {
        super(comparator);
    }
}
