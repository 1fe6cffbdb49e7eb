/*
 * The pending prop changes of a PermissionGrantCallback, in order: pullNodeList holds the slot keys
 * to take next, queueSlots the node in each slot, nodeIds the ids of bundles whose load or update
 * is still pending. Every access holds queueLock.
 */
package app.ui.handler;

import java.util.ArrayList;
import java.util.HashMap;

public final class BundleQueue {
    public final Object queueLock = new Object();
    public final ArrayList<Long> pullNodeList = new ArrayList<>();
    public final HashMap<Long, BundleNode> queueSlots = new HashMap<>();
    public final ArrayList<Long> nodeIds = new ArrayList<>();
    private long nextSlot;

    /** Adds a node at the end; returns its slot key. */
    public long offer(BundleNode node) {
        synchronized (queueLock) {
            long slot = nextSlot++;
            queueSlots.put(slot, node);
            pullNodeList.add(slot);
            if (node.kind == BundleNode.Kind.LOAD) {
                nodeIds.add(node.bundle.id);
            } else if (node.kind == BundleNode.Kind.UPDATE) {
                nodeIds.add(node.secondBundle.id);
            }
            return slot;
        }
    }

    /** Whether a load or update of the bundle with this id is still waiting. */
    public boolean isPending(long id) {
        synchronized (queueLock) {
            return nodeIds.contains(id);
        }
    }
}
