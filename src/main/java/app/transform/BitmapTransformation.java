/*
 * Base for bitmap transformations: subclasses supply transformBitmap, and transform calls it with
 * the application context, a pool taken from c_2.a(context) and the bitmap held by the resource.
 * When the subclass hands back the same bitmap, the original resource is returned; otherwise the
 * new bitmap is wrapped together with that pool.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.c_2;

import i9.p_2;

import o8.n_2;

import app.upload.WindowUtils;

import q8.c0_2;

import r8.a_2;

public abstract class BitmapTransformation implements n_2<Bitmap> {
    public abstract Bitmap transformBitmap(Context context, a_2 pool, Bitmap bitmap);

    @Override
    public final c0_2<Bitmap> transform(Context context, c0_2<Bitmap> resource, int width, int height) {
        // When this check fails, an IllegalArgumentException naming both sizes is thrown and no
        // bitmap is read.
        if (p_2.i(width, height)) {
            a_2 pool = c_2.a(context).a;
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
            return x8.c_2.d(transformed, pool);
        }
        throw new IllegalArgumentException(WindowUtils.k(width, height, "Cannot apply transformation on width: ", " or height: ", " less than or equal to zero and not Target.SIZE_ORIGINAL"));
    }
}
