/*
 * Bitmap sampling for the face-verification frame buffer: the power-of-two inSampleSize that keeps
 * a decoded image at least the requested size (the app's helper in app.util6).
 */
package imaging;

import android.graphics.BitmapFactory;

import app.util6.AppUtilsKt;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        return AppUtilsKt.calculateInSampleSize(options, reqWidth, reqHeight);
    }
}
