/* Stand-in for Glide's LazyBitmapDrawableResource under the name the app uses: a bitmap resource
 * shown as a BitmapDrawable on the given Resources; the drawable is made when it is asked for, and
 * size and recycling go to the wrapped bitmap resource. */
package app.image.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;

import app.image.resource.ImageResource;

public class BitmapDrawableResource implements ImageResource<BitmapDrawable> {
    private final Resources resources;
    private final Resource<?> bitmapResource;

    public BitmapDrawableResource(Resources resources, Resource<?> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
