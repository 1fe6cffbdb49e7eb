/* Stand-in: Glide's Util.isValidDimensions under the name the app's image target calls
 * (app.util.DimensionUtils): both sides above 0, or Target.SIZE_ORIGINAL. */
package app.util;

import com.bumptech.glide.util.Util;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static boolean isValidDimensions(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
