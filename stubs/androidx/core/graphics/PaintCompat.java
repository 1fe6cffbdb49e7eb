/* Stand-in for AndroidX Core PaintCompat (Google's repository is not reachable here; Lottie uses it): sets the platform blend
 * mode of the same name. */
package androidx.core.graphics;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintCompat {
    private PaintCompat() {}

    public static boolean setBlendMode(Paint paint, BlendModeCompat blendMode) {
        paint.setBlendMode(blendMode == null ? null : BlendMode.valueOf(blendMode.name()));
        return true;
    }
}
