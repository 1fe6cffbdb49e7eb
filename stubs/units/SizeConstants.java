/*
 * Stand-in for Compose's size constants under the renamed name that the app's code uses
 * (units.SizeConstants): DEFAULT_SIZE is the 48dp x 48dp minimum touch target as a packed DpSize
 * (width's float bits high, height's low); FLAGS carries no option (0).
 */
package units;

public final class SizeConstants {

    public static final int FLAGS = 0;

    public static final long DEFAULT_SIZE =
            ((long) Float.floatToRawIntBits(48f) << 32) | (Float.floatToRawIntBits(48f) & 0xFFFFFFFFL);

    private SizeConstants() {
    }
}
