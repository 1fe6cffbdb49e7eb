/* The node set of a depth-sorted node holder (ObjectHolder kind 6): the nodes ordered by the
 * comparator it is made with. */
package app.dispatch;

import java.util.Comparator;

import nodes.NodeSet;

public final class t1_2 extends NodeSet {
    @SuppressWarnings("unchecked")
    public t1_2(Comparator<?> comparator) {
        super((Comparator<Object>) comparator);
    }
}
