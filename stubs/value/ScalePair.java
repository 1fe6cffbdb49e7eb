/* Stand-in for Lottie's ScaleXY (com.airbnb.lottie.value.ScaleXY; the app's copy of Lottie's
 * transform code names it value.ScalePair and reads its fields): horizontal and vertical scale
 * factors, 1 and 1 by default. */
package value;

public class ScalePair {
    public float scaleX;
    public float scaleY;

    public ScalePair() {
        this(1f, 1f);
    }

    public ScalePair(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return scaleX + "x" + scaleY;
    }
}
