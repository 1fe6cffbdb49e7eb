/* Stand-in for a Compose graphics drawing source (an ImageBitmap drawn in part, or a Path drawn) under
 * the renamed name the app's copy of Compose's Canvas contract uses (app.canvas.CallUiUpdater). */
package app.canvas;

public interface CallUiUpdater {
}
