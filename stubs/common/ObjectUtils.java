/* Stand-in for ExoPlayer's Util (served only from Google's repository) under the renamed name
 * app.upload.OssUploader's media event forwarder imports: null-safe equality. */
package common;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
