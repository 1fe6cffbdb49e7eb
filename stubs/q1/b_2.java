/* Stand-in for Compose's CanvasDrawScope under the renamed name the app uses (q1.b_2): a draw
 * scope whose draw parameters (a) hold the canvas and size it draws into. */
package q1;

public class b_2 {
    public final a_2 a = new a_2();
}
