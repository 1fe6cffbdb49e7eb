/* Stand-in for Compose's CanvasDrawScope.DrawParams under the renamed name the app uses (q1.a_2):
 * the canvas a draw scope currently draws on (c) and its size (d, Compose's packed Size bits). */
package q1;

public final class a_2 {
    public app.canvas.q_2 c;
    public long d;
}
