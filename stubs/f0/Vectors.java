/* Stand-in for Compose animation-core's AnimationVector2D under the renamed name the app's merged
 * classes use (f0.Vectors): two float components; of builds one. */
package f0;

public final class Vectors {
    public final float v1;
    public final float v2;

    public Vectors(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    public static Vectors of(float v1, float v2) {
        return new Vectors(v1, v2);
    }
}
