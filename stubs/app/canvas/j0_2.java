/* Stand-in for Compose UI's GraphicsLayerScope under the short name the app's compiled pull-refresh code
 * uses (app.canvas.j0_2): j sets the layer's vertical translation in pixels. */
package app.canvas;

public interface j0_2 {
    void j(float translationY);
}
