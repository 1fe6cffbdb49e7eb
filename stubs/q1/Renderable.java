/* Stand-in for Compose's CanvasDrawScope under the renamed name the app's merged classes use
 * (q1.Renderable): the size it draws in (Compose's packed Size bits) and its draw context. */
package q1;

import app.deviceid.DrawContext;

public interface Renderable {
    long getSize();

    DrawContext getDrawContext();
}
