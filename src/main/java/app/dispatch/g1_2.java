/*
 * Comparator of a depth-sorted node set (ObjectHolder kind 6 builds one with kind 1). The nodes
 * carry no depth the app can read, so kind 1 orders by identity: the same node compares equal only
 * to itself, which keeps each node once in the set.
 */
package app.dispatch;

import java.util.Comparator;

public final class g1_2 implements Comparator<Object> {
    public final int kind;

    public g1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        if (left == right) {
            return 0;
        }
        int byHash = Integer.compare(System.identityHashCode(left), System.identityHashCode(right));
        if (byHash != 0) {
            return byHash;
        }
        // Equal identity hashes of different nodes: fall back to their string forms so both stay.
        int byName = String.valueOf(left).compareTo(String.valueOf(right));
        return byName != 0 ? byName : 1;
    }
}
