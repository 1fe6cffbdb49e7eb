/* Stand-in for Compose UI's graphics Path under the renamed name the app's merged lambdas use
 * (paint.DrawPath): an Android path. */
package paint;

public class DrawPath {
    public final android.graphics.Path path = new android.graphics.Path();
}
