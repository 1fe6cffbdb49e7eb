/* Stand-in for Compose UI's DrawScope drawing calls under the renamed name the app's copy of Compose's
 * layer code uses (app.canvas.CanvasOps): the canvas being drawn on and its size (packed). */
package app.canvas;

public interface CanvasOps {
    Object getCanvas();

    long getSize();
}
