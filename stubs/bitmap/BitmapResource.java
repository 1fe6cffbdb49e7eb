/* Stand-in for Glide's BitmapResource under the renamed name the app imports: a bitmap as a
 * resource; recycling hands it back to its pool. */
package bitmap;

import android.graphics.Bitmap;

import pool.BitmapStore;
import resource.ResourceHolder;

public class BitmapResource implements ResourceHolder {
    public final Bitmap bitmap;
    public final BitmapStore pool;

    public BitmapResource(Bitmap bitmap, BitmapStore pool) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        if (pool != null) {
            pool.put(bitmap);
        }
    }
}
