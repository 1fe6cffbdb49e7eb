/* The number of bytes a bitmap's pixels take (its allocation when it is reused, else its rows times
 * its row bytes); 0 for a recycled bitmap. */
package imaging;

import android.graphics.Bitmap;

public final class BitmapSizes {
    private BitmapSizes() {
    }

    public static int byteCount(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return 0;
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (RuntimeException e) {
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }
}
