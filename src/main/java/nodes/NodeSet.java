/* The layout nodes waiting for a pass (the set a node holder keeps): each node once, in the order
 * they were added. */
package nodes;

import java.util.LinkedHashSet;

public class NodeSet extends LinkedHashSet<Object> {
}
