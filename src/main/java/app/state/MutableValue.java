/*
 * A value that can be read and replaced (the app's copy of a mutable state holder).
 */
package app.state;

public class MutableValue {
    public Object value;

    public MutableValue(Object value) {
        this.value = value;
    }
}
