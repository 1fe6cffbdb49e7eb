/* Stand-in: the discrete seek bar's marker outline (FaceUnity's beauty panel uses AnderWeb's
 * DiscreteSeekBar) under the name the app's indicator sets (ee.IndicatorOutlineProvider): the
 * view's shadow follows the marker drawable's drop. The kind is kept for the caller. */
package ee;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import fe.IndicatorDrawable;

public final class IndicatorOutlineProvider extends ViewOutlineProvider {
    public final IndicatorDrawable drawable;
    public final int kind;

    public IndicatorOutlineProvider(IndicatorDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (drawable.getPath().isConvex()) {
            outline.setConvexPath(drawable.getPath());
        } else {
            outline.setOval(drawable.getBounds());
        }
    }
}
