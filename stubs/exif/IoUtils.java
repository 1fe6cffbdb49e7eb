/* Stand-in for ExifInterface's stream helper (AndroidX exifinterface isn't served here): closing without complaint. */
package exif;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
