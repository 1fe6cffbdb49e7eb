/* Stand-in for AndroidX Core PathInterpolatorCompat (Google's repository is not reachable here; Lottie uses it). */
package androidx.core.view.animation;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class PathInterpolatorCompat {
    private PathInterpolatorCompat() {}
    public static Interpolator create(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
    public static Interpolator create(float controlX, float controlY) { return new PathInterpolator(controlX, controlY); }
}
