/* Stand-in for Sketch's BitmapPool (me.panpf.sketch.cache; Sketch is not served from Maven Central)
 * under the name the app's block display code uses (fn.BitmapPool): where bitmaps no longer shown
 * go to be reused; put answers whether the pool kept the bitmap. */
package fn;

import android.graphics.Bitmap;

public interface BitmapPool {
    boolean put(Bitmap bitmap);
}
