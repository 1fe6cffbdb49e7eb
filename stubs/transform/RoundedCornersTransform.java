/* Stand-in: a Glide bitmap transformation rounding each corner by its own radius (pixels: top
 * left, top right, bottom right, bottom left), under the renamed name the app imports; the
 * rounding is Glide's own TransformationUtils.roundedCorners. */
package transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class RoundedCornersTransform extends BitmapTransformation {
    private static final byte[] ID = "transform.RoundedCornersTransform".getBytes(StandardCharsets.UTF_8);

    private final float topLeft, topRight, bottomRight, bottomLeft;

    public RoundedCornersTransform(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, topLeft, topRight, bottomRight, bottomLeft);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
        messageDigest.update(ByteBuffer.allocate(16).putFloat(topLeft).putFloat(topRight)
                .putFloat(bottomRight).putFloat(bottomLeft).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) return false;
        RoundedCornersTransform r = (RoundedCornersTransform) o;
        return r.topLeft == topLeft && r.topRight == topRight && r.bottomRight == bottomRight && r.bottomLeft == bottomLeft;
    }

    @Override
    public int hashCode() {
        int h = ID.length;
        h = 31 * h + Float.hashCode(topLeft);
        h = 31 * h + Float.hashCode(topRight);
        h = 31 * h + Float.hashCode(bottomRight);
        return 31 * h + Float.hashCode(bottomLeft);
    }
}
