/*
 * A reusable entry of a handler's bounded pool (com.dx.ttchat.util.MultiTargetHandler creates
 * them with createWorker and takes them back with addToPool).
 */
package pool;

public final class PoolEntry {
    public final Object owner;

    public PoolEntry(Object owner) {
        this.owner = owner;
    }
}
