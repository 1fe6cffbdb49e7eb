/*
 * A numeric field of an IFAA key bundle holding a float.
 */
package app.util3;

public class FloatValue extends NumberValue {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public float floatValue() {
        return value;
    }
}
