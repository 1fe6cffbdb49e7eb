/* Stand-in: a Glide bitmap transformation under the renamed name the app imports
 * (transition.CrossFadeTransition), which the code puts first in a transform() chain. The fade
 * itself is a transition, not a change of the bitmap, so the bitmap passes through unchanged and the
 * other transformations of the chain do the work. */
package transition;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class CrossFadeTransition extends BitmapTransformation {
    private static final byte[] ID = "transition.CrossFadeTransition".getBytes(StandardCharsets.UTF_8);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CrossFadeTransition;
    }

    @Override
    public int hashCode() {
        return CrossFadeTransition.class.hashCode();
    }
}
