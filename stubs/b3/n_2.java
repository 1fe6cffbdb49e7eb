/*
 * Stand-in for Compose's TextUnit helpers under the renamed name that the app's code uses
 * (b3.n_2): a TextUnit is one long, its unit type in the upper bits (0 unspecified, 1 << 32 sp,
 * 2 << 32 em) and its float value's bits in the lower 32. b gives the unit type, c the value.
 */
package b3;

public final class n_2 {

    private static final long UNIT_MASK = 0xFFL << 32;

    private n_2() {
    }

    public static long b(long textUnit) {
        return textUnit & UNIT_MASK;
    }

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }
}
