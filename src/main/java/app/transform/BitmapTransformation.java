/*
 * Base for bitmap transformations: subclasses supply transformBitmap, and transform calls it with
 * the application context, a pool taken from c_2.a(context) and the bitmap held by the resource.
 * When the subclass hands back the same bitmap, the original resource is returned; otherwise the
 * new bitmap is wrapped together with that pool.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import i9.p_2;

import com.bumptech.glide.load.Transformation;

import app.upload.WindowUtils;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    public abstract Bitmap transformBitmap(Context context, BitmapPool pool, Bitmap bitmap);

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int width, int height) {
        // When this check fails, an IllegalArgumentException naming both sizes is thrown and no
        // bitmap is read.
        if (p_2.i(width, height)) {
            BitmapPool pool = Glide.get(context).getBitmapPool();
            Bitmap bitmap = (Bitmap) resource.get();
            if (width == Integer.MIN_VALUE) {
                bitmap.getWidth();
            }
            if (height == Integer.MIN_VALUE) {
                bitmap.getHeight();
            }
            Bitmap transformed = transformBitmap(context.getApplicationContext(), pool, bitmap);
            // Returning the incoming resource here avoids wrapping a bitmap that the caller
            // already owns.
            if (bitmap.equals(transformed)) {
                return resource;
            }
            return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(transformed, pool);
        }
        throw new IllegalArgumentException(WindowUtils.k(width, height, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
    }
}
