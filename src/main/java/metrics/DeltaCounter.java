/*
 * Mutable int holder with value equality: equals, hashCode and toString all follow count. Changing
 * count on an instance stored in a hash set or map breaks later lookups.
 */
package metrics;

import androidx.activity.result.c_2;

public final class DeltaCounter {

    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return c_2.t(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
