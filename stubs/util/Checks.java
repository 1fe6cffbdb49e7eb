/* Stand-in for Glide's Preconditions under the renamed name app.upload.OssUploader's image-header
 * reader imports (the app's copy of Glide's internals). */
package util;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) throw new NullPointerException(message);
        return arg;
    }
}
