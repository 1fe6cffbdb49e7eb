/*
 * Blurs a bitmap by first drawing it into a smaller pooled ARGB_8888 bitmap whose sides are
 * divided by sampling, then blurring that copy with radius through d_2.e, or through j_2.e if
 * RenderScript throws. equals, hashCode and the disk cache key all depend on radius and sampling
 * alone.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.RSRuntimeException;

import fa.j_2;

import fo.d_2;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import app.upload.WindowUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class BlurTransformation extends BitmapTransformation {
    public final int radius;
    /**
     * Divisor for both sides; zero makes the divisions throw ArithmeticException.
     */
    public final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public final Bitmap transformBitmap(Context context, BitmapPool pool, Bitmap bitmap) {
        int radius = this.radius;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int sampling = this.sampling;
        // Integer division truncates, so a 400x300 bitmap with sampling 4 becomes 100x75, and 403
        // wide also gives 100.
        width /= sampling;
        height /= sampling;
        Bitmap scaled = pool.get(width, height, Bitmap.Config.ARGB_8888);
        scaled.setDensity(bitmap.getDensity());
        Canvas canvas = new Canvas(scaled);
        // Shrinks drawing by the same factor so that the full source fits the reduced canvas.
        canvas.scale(1.0f / ((float) this.sampling), 1.0f / ((float) this.sampling));
        Paint paint = new Paint();
        // Flag value 2 is Paint.FILTER_BITMAP_FLAG, which smooths the downscaled pixels.
        paint.setFlags(2);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        try {
            d_2.e(context, scaled, radius);
        } catch (RSRuntimeException e) {
            // RenderScript unavailable: fall back to the software blur
            return j_2.e(scaled, radius);
        }
        // The result stays at the reduced size; it is not scaled back up to the source dimensions.
        return scaled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BlurTransformation)) {
            return false;
        }
        BlurTransformation blurTransformation = (BlurTransformation) obj;
        return blurTransformation.radius == this.radius && blurTransformation.sampling == this.sampling;
    }

    @Override
    public final int hashCode() {
        // Radius 25 and sampling 1 give 25000 + 737513610 + 10 = 737538620, so equal objects
        // always hash alike.
        return (this.sampling * 10) + ((this.radius * 1000) + 737513610);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BlurTransformation(radius=");
        stringBuilder.append(this.radius);
        stringBuilder.append(", sampling=");
        return WindowUtils.l(this.sampling, ")", stringBuilder);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        StringBuilder stringBuilder = new StringBuilder();
        // Radius and sampling are appended after the prefix, so the cached result changes whenever
        // either does.
        stringBuilder.append("jp.wasabeef.glide.transformations.BlurTransformation.1");
        stringBuilder.append(this.radius);
        stringBuilder.append(this.sampling);
        messageDigest.update(stringBuilder.toString().getBytes(Key.CHARSET));
    }
}
