/* Stand-in: the RenderScript blur of glide-transformations (RSBlur) under the renamed name the
 * app's BlurTransformation imports (fo.d_2.e). RenderScript is not available here, so it reports
 * that as RSRuntimeException, and the caller falls back to its software blur. */
package fo;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.RSRuntimeException;

public final class d_2 {
    private d_2() {
    }

    public static Bitmap e(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        throw new RSRuntimeException("RenderScript is not available");
    }
}
