/*
 * Holds one value, read by the code that built it.
 */
package app.state;

public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
