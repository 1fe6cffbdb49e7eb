/*
 * Stand-in for Sketch's SketchUtils I/O helpers under the renamed name that the app's merged code
 * uses (app.disk.IoUtils): closeQuietly closes a stream ignoring errors, getByteCount gives a
 * bitmap's size in bytes (0 for a null or recycled one).
 */
package app.disk;

import android.graphics.Bitmap;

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
        } catch (Exception ignored) {
        }
    }

    public static int getByteCount(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return 0;
        }
        return bitmap.getAllocationByteCount();
    }
}
