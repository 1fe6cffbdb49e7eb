/*
 * Builds, once at class load, an int table as long as ArrayUtils.values(5), with index 4 set to 1
 * and every other entry 0.
 */
package app.dispatch;

import arrays.ArrayUtils;

public abstract class LookupTables {
    public static final int[] lookup;

    static {
        int[] iArr = new int[ArrayUtils.values(5).length];
        try {
            // The catch covers only NoSuchFieldError. A shorter array makes this line throw an
            // index error during class initialisation.
            iArr[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        lookup = iArr;
    }
}
