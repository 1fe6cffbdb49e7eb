/* Stand-in for Sketch's SketchRefBitmap under the name the app uses: a decoded bitmap kept in the
 * memory cache under its key; its size in the cache is the bitmap's byte count. */
package kn;

import android.graphics.Bitmap;

public class g_2 {
    public final String key;
    public final Bitmap bitmap;

    public g_2(String key, Bitmap bitmap) {
        this.key = key;
        this.bitmap = bitmap;
    }

    public int getByteCount() {
        return bitmap == null || bitmap.isRecycled() ? 0 : bitmap.getAllocationByteCount();
    }
}
