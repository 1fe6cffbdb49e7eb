/* Stand-in for Compose UI's DrawScope.drawPath with default arguments under the renamed name the app's
 * merged lambdas use (draw.DrawHelpers): fills the path with the brush on the scope's canvas; the mask
 * tells which of alpha, style, colour filter and blend mode are defaults (alpha 1, fill). */
package draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import node.NodeDrawScope;
import paint.DrawBrush;
import paint.DrawPath;

public final class DrawHelpers {
    private DrawHelpers() {
    }

    public static void drawPath(NodeDrawScope scope, DrawPath path, DrawBrush brush, float alpha, Object style, int mask) {
        Canvas canvas = scope.getCanvas();
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        brush.applyTo(paint, (mask & 4) != 0 ? 1f : alpha);
        canvas.drawPath(path.path, paint);
    }
}
