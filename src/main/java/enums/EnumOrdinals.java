/*
 * Ordinals of an enum with the given number of constants (0 .. count-1), as the merged code's
 * enum switch tables size themselves by them.
 */
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] values(int count) {
        int[] ordinals = new int[Math.max(0, count)];
        for (int i = 0; i < ordinals.length; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
