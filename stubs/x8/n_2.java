/* Stand-in for Glide's Downsampler.DecodeCallbacks under the name the app implements: d once the
 * image's bounds are read (the buffered stream's mark limit is fixed), c when a bitmap is decoded
 * (a failure may hand the bitmap back to the pool and throw). */
package x8;

import android.graphics.Bitmap;

import java.io.IOException;

public interface n_2 {
    void d();

    void c(Bitmap bitmap, r8.a_2 bitmapPool) throws IOException;
}
