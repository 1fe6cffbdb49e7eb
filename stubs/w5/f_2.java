/*
 * Stand-in for Coil's utilities under the renamed name that the app's code uses (w5.f_2): e is a
 * Dimension's pixel count for a scale (its ordinal in Coil's served Scale): the pixels of a
 * Dimension.Pixels, else the smallest int for FILL and the largest for FIT.
 */
package w5;

import coil.size.Dimension;
import coil.size.Scale;

public final class f_2 {

    private f_2() {
    }

    public static int e(Dimension dimension, int scale) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        return Scale.values()[scale] == Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
