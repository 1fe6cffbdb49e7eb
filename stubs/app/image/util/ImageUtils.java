/* Stand-in for Glide's Util under the name the app uses: the hex digits that key hashes are written
 * with. */
package app.image.util;

public final class ImageUtils {
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    private ImageUtils() {
    }
}
