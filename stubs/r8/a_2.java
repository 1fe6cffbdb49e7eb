/* Stand-in for Glide's BitmapPool under the name the app uses: d puts a bitmap back for reuse. */
package r8;

import android.graphics.Bitmap;

public interface a_2 {
    void d(Bitmap bitmap);
}
