/* Stand-in bridge to Glide (4.16, served as an AAR) under the short obfuscated names the app's copies
 * of Glide classes use;
 * i9.p_2 holds Glide's Util helpers (h: hash of a value folded into an int; i: isValidDimensions). */
package i9;

import com.bumptech.glide.util.Util;

public final class p_2 {
    private p_2() {
    }

    public static int h(int accumulator, Object object) {
        return Util.hashCode(object, accumulator);
    }

    public static boolean i(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
