/* Stand-in for Coil's Bitmaps utilities (the served coil classes keep them internal) under the renamed
 * name the app uses (app.bitmap.BitmapUtils): the bytes a bitmap takes in memory. */
package app.bitmap;

import android.graphics.Bitmap;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The bitmap's allocation in bytes; a recycled bitmap counts from its size and config. */
    public static int allocationSize(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception ignored) {
            }
        }
        Bitmap.Config config = bitmap.getConfig();
        int bytesPerPixel = config == Bitmap.Config.ALPHA_8 ? 1
                : config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 ? 2
                : config == Bitmap.Config.RGBA_F16 ? 8 : 4;
        return bitmap.getWidth() * bitmap.getHeight() * bytesPerPixel;
    }
}
