/*
 * An input action at a position (what a text field's action callback is told).
 */
package app.input;

public final class ActionCode {
    public final Object position;

    public ActionCode(Object position) {
        this.position = position;
    }
}
