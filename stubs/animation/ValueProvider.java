/* Stand-in for Compose animation-core's AnimationVector (its members are internal to Compose; the
 * app's copy of Compose's spring spec names it animation.ValueProvider): a fixed-size vector of
 * floats, one per animated dimension. */
package animation;

public final class ValueProvider {
    private final float[] values;

    public ValueProvider(int size) {
        this.values = new float[size];
    }

    public ValueProvider(float... values) {
        this.values = values.clone();
    }

    public int getSize() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    /** A zero vector of the same size. */
    public ValueProvider newVector() {
        return new ValueProvider(values.length);
    }
}
