/*
 * Where packed layout constraints keep the minimum height, by the two-bit selector of the width's
 * bit count (16, 18, 15, 13 bits): 2 plus that many bits.
 */
package b3;

public final class ShiftTable {
    public static final int[] shifts = {18, 20, 17, 15};

    private ShiftTable() {
    }
}
