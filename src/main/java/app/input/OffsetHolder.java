/*
 * A position in a text (or on screen) as an input event carries it.
 */
package app.input;

public class OffsetHolder {
    public Object position;

    public OffsetHolder(Object position) {
        this.position = position;
    }
}
