/* Stand-in for Compose material-ripple's getRippleEndRadius under the renamed name the app's merged
 * classes use (t0.PermissionStateListener): half the diagonal of the size, plus 10 dp when the
 * ripple is bounded. */
package t0;

import androidx.compose.ui.util.InlineClassHelperKt;
import app.dispatch.NodeDrawScope;
import q1.Painter;

public final class PermissionStateListener {

    private PermissionStateListener() {
    }

    public static float defaultRadius(Painter density, boolean bounded, long size) {
        float radius = (float) Math.hypot(InlineClassHelperKt.unpackFloat1(size), InlineClassHelperKt.unpackFloat2(size)) / 2f;
        return bounded ? radius + ((NodeDrawScope) density).toPx(10f) : radius;
    }
}
