/* Stand-in for Glide's BitmapPool under the renamed name the app imports (the app's copy of
 * Glide's encode path): bitmaps handed back for reuse, taken again by size and config. */
package pool;

import android.graphics.Bitmap;

public interface BitmapStore {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);
}
