/*
 * A limit on how many entries a holder keeps.
 */
package limits;

public final class Capacity {
    public final int maxEntries;

    public Capacity(int maxEntries) {
        if (maxEntries <= 0) {
            throw new IllegalArgumentException("maxEntries <= 0");
        }
        this.maxEntries = maxEntries;
    }
}
