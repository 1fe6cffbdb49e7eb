/* Stand-in for the enum entries helper (kotlin.enums' EnumEntries, as the app's copy of Compose's code
 * reaches it under the renamed name arrays.ArrayUtils): values(n) is an array of the n entries 0 to
 * n-1 of an enum of that size. */
package arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i;
        }
        return values;
    }
}
