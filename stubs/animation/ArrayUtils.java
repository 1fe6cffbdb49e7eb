/* Stand-in for the enum helper of the build the app was made with (the app names it
 * animation.ArrayUtils): enums there travel as ints counted from 1 (0 for null), and ordinal gives
 * the 0-based ordinal, as the Data Matrix parser's mode switch expects (C40 is 2). */
package animation;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("enum value is null");
        }
        return value - 1;
    }
}
