/*
 * Stand-in for Compose's IntOffset constants under the renamed name that the app's code uses
 * (units.IntOffsets): ZERO is IntOffset.Zero, packed (x in the upper 32 bits, y in the lower).
 */
package units;

public final class IntOffsets {

    public static final long ZERO = 0L;

    private IntOffsets() {
    }
}
