/*
 * A text field's value as the input code compares it: the selection (start in the upper 32 bits, end
 * in the lower) and the composition range being typed (null: none).
 */
package app.input;

public class RangeValue {
    public final CharSequence text;
    public final long selection;
    public final Object composition;

    public RangeValue(CharSequence text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
