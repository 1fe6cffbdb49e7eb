/*
 * Maps a scale mode to its position among the modes: 0 crop (the larger ratio, filling the
 * target), 1 fit (the smaller ratio, inside the target). Any other mode has no position (-1).
 */
package common;

public final class ArrayUtils {

    public static final int SCALE_CROP = 0;
    public static final int SCALE_FIT = 1;

    private static final int[] MODES = {SCALE_CROP, SCALE_FIT};

    private ArrayUtils() {
    }

    public static int ordinal(int scaleMode) {
        for (int i = 0; i < MODES.length; i++) {
            if (MODES[i] == scaleMode) {
                return i;
            }
        }
        return -1;
    }
}
