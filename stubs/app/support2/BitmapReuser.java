/*
 * Stand-in for Sketch's BitmapPoolUtils under the renamed name that the app's merged code uses
 * (app.support2.BitmapReuser): release hands a bitmap back to the pool, or recycles it when the
 * pool won't take it.
 */
package app.support2;

import android.graphics.Bitmap;

import fn.BitmapPool;

public final class BitmapReuser {

    private BitmapReuser() {
    }

    public static void release(Bitmap bitmap, BitmapPool pool) {
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (pool == null || !pool.put(bitmap)) {
            bitmap.recycle();
        }
    }
}
