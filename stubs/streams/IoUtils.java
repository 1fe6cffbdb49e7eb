/* Stand-in for Sketch's SketchUtils.close under the renamed name the app's merged classes use
 * (streams.IoUtils; Sketch is not served on Maven Central): closes a stream, ignoring failures. */
package streams;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
