/* Stand-in for ExoPlayer 2's Util.EMPTY_BYTE_ARRAY under the renamed name the app's merged classes
 * use (common.ByteArrays; ExoPlayer is served only by Google's repository). */
package common;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }
}
