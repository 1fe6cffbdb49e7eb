/* Stand-in for Compose UI's ZIndexNode under the renamed name the app's merged lambdas use
 * (graphics.ZIndexModifier): the draw order among siblings. */
package graphics;

public class ZIndexModifier {
    public float zIndex;

    public ZIndexModifier(float zIndex) {
        this.zIndex = zIndex;
    }
}
