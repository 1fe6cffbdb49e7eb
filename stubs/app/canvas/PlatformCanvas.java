/* Stand-in for Compose UI's AndroidCanvas under the renamed name the app's copy of Compose's graphics
 * code uses (app.canvas.PlatformCanvas): the Compose canvas that draws on a platform Canvas, which
 * is set before each draw (internalCanvas). */
package app.canvas;

public final class PlatformCanvas implements q_2 {
    public android.graphics.Canvas internalCanvas;
}
