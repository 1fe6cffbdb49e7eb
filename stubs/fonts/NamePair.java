/* Stand-in for Lottie's MutablePair (a generic pair in the served AAR that Kotlin can't build untyped)
 * under the renamed name the app's font-asset code uses (fonts.NamePair): a reusable key of two
 * values (family and style), compared by both. */
package fonts;

import java.util.Objects;

public final class NamePair {
    public Object first;
    public Object second;

    public void set(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NamePair)) {
            return false;
        }
        NamePair other = (NamePair) o;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) ^ Objects.hashCode(second);
    }
}
