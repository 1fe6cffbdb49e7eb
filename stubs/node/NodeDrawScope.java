/* Stand-in for Compose UI's ContentDrawScope under the renamed name the app's merged lambdas use
 * (node.NodeDrawScope): the canvas to draw on and the content below this node. */
package node;

import android.graphics.Canvas;

public interface NodeDrawScope {
    Canvas getCanvas();

    void drawContent();
}
