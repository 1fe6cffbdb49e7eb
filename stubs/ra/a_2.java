/*
 * Stand-in for Coil's DecodeUtils under the renamed name that the app's code uses (ra.a_2): f is
 * computeSizeMultiplier (the scale from a source size to a destination size, filling or fitting
 * by the Scale whose ordinal is given), handed on to Coil's served DecodeUtils.
 */
package ra;

import coil.decode.DecodeUtils;
import coil.size.Scale;

public final class a_2 {

    private a_2() {
    }

    public static double f(int srcWidth, int srcHeight, int dstWidth, int dstHeight, int scale) {
        return DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, Scale.values()[scale]);
    }
}
