/* Stand-in for Compose UI's MutableRect under the renamed name the app's copy of Compose's layer code
 * uses (geometry.Bounds): a rectangle whose edges are set in place. */
package geometry;

public final class Bounds {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        set(left, top, right, bottom);
    }

    public void set(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }
}
