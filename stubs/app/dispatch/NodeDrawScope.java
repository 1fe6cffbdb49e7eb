/* Stand-in for Compose UI's LayoutNodeDrawScope under the renamed name the app's merged classes use
 * (app.dispatch.NodeDrawScope): a draw scope backed by a canvas scope, converting Dp to pixels. */
package app.dispatch;

import q1.Painter;
import q1.Renderable;

public interface NodeDrawScope extends Painter {
    Renderable getCanvasScope();

    /** dp in pixels at the scope's density. */
    float toPx(float dp);
}
