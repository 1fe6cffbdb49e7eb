/* Stand-in for Compose's DrawScope.drawCircle with its default arguments under the renamed name the
 * app's merged classes use (q1.Painters): mask bit 2 leaves center at its default, the centre of
 * the draw size. */
package q1;

import androidx.compose.ui.util.InlineClassHelperKt;
import app.deviceid.DrawContext;
import app.dispatch.NodeDrawScope;

public final class Painters {

    private Painters() {
    }

    public static void drawCircle(Painter scope, long color, float radius, long center, int mask) {
        Renderable canvasScope = ((NodeDrawScope) scope).getCanvasScope();
        DrawContext context = canvasScope.getDrawContext();
        float x;
        float y;
        if ((mask & 4) != 0) {
            long size = canvasScope.getSize();
            x = InlineClassHelperKt.unpackFloat1(size) / 2f;
            y = InlineClassHelperKt.unpackFloat2(size) / 2f;
        } else {
            x = InlineClassHelperKt.unpackFloat1(center);
            y = InlineClassHelperKt.unpackFloat2(center);
        }
        context.getCanvas().drawCircle(x, y, radius, color);
    }
}
