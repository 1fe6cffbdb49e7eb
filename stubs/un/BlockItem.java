/* Stand-in for Sketch's Block (me.panpf.sketch.zoom.block; Sketch is not served from Maven Central)
 * under the name the app's block display code uses (un.BlockItem): one tile of a large image shown
 * in blocks: its decoded bitmap, the region of the image it covers (srcRect), where it is drawn
 * (drawRect), its sample size, and a key whose counter moves on each time the block is cleaned so
 * that a decode started for its old content can tell it is stale. */
package un;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.concurrent.atomic.AtomicInteger;

import fn.BitmapPool;

public class BlockItem {
    /** The block's key; counter is read and advanced by whoever cleans the block. */
    public static final class Key {
        public final AtomicInteger counter = new AtomicInteger();
    }

    public final Key key = new Key();
    public final Rect drawRect = new Rect();
    public final Rect srcRect = new Rect();
    public int inSampleSize;
    public float scale = -1.0f;
    public Bitmap bitmap;

    /** Hands the bitmap to the pool (recycling it when the pool declines) and forgets the block's place. */
    public void clean(BitmapPool pool) {
        if (bitmap != null) {
            if (pool == null || !pool.put(bitmap)) {
                bitmap.recycle();
            }
            bitmap = null;
        }
        drawRect.setEmpty();
        srcRect.setEmpty();
        inSampleSize = 0;
        scale = -1.0f;
    }

    /** A one-line description for logs. */
    public String getInfo() {
        return "(drawRect:" + drawRect.toShortString() + ",srcRect:" + srcRect.toShortString()
                + ",inSampleSize:" + inSampleSize + ",scale:" + scale + ",key:" + key.counter.get()
                + ",hashCode:" + Integer.toHexString(hashCode()) + ")";
    }
}
