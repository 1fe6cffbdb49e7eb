/*
 * The bitmap reuse of the image views: make, reuse and recycle bitmaps, the pool's size, and
 * trimming when memory runs low.
 */
package m6;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    boolean canReuse(Context context, Bitmap bitmap, float scale);

    void onBitmapChanged(Bitmap oldBitmap, Bitmap newBitmap);

    long getCurrentSize();

    long getMaxSize();

    void clearCache();

    void onTrimMemory(int level);

    void release();

    boolean isEmpty();
}
