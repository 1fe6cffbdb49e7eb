/* Stand-in for Compose's DrawScope under the renamed name the app's merged classes use (q1.Painter):
 * the scope a draw call runs in. The app's ripple drawing (app.core.TaggedHolder) reaches its
 * canvas and density through the node scope (app.dispatch.NodeDrawScope). */
package q1;

public interface Painter {
}
