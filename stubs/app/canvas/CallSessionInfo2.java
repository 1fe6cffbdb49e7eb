/* Stand-in for a Compose graphics drawing source (a Path clipped to, or an ImageBitmap drawn) under
 * the renamed name the app's copy of Compose's Canvas contract uses (app.canvas.CallSessionInfo2). */
package app.canvas;

public interface CallSessionInfo2 {
}
