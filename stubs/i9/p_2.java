/* Stand-in: Glide's Util helpers under the renamed name the app's copies of Glide code import
 * (i9.p_2): i checks target dimensions, h folds a value into a hash. */
package i9;

import com.bumptech.glide.util.Util;

public final class p_2 {
    private p_2() {
    }

    /** Whether width and height are both positive or Target.SIZE_ORIGINAL. */
    public static boolean i(int width, int height) {
        return Util.isValidDimensions(width, height);
    }

    /** A hash of the object folded with the value (Glide's Util.hashCode). */
    public static int h(int value, Object object) {
        return Util.hashCode(object, value);
    }
}
