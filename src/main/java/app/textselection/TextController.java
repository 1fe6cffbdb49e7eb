/*
 * A text field's selection manager as its magnifier reads it: where a handle is being dragged, which
 * handle, the current value (selection packed start-high, end-low), the offset mapping and the field's
 * layout state (its text and laid-out lines).
 */
package app.textselection;

import app.geometry.CursorValue;
import app.input.RangeValue;
import app.state.MutableValue;

public class TextController {
    /** Maps offsets of the original text to the shown (transformed) text. */
    public interface OffsetMapping {
        int mapOffset(int offset);
    }

    /** The laid-out lines of the text. */
    public interface Lines {
        int lineForOffset(int offset);

        float lineLeft(int line);

        float lineRight(int line);

        float lineTop(int line);

        float lineBottom(int line);
    }

    /** A text layout: its lines, and a position of the root mapped into it. */
    public interface LayoutResult {
        Lines getLines();

        long toLocal(long rootPosition);
    }

    /** The laid-out text's source. */
    public static class Delegate {
        public Object text;
    }

    /** The field's layout state. */
    public static class State {
        public final Delegate delegate = new Delegate();
        public LayoutResult layout;

        public LayoutResult layoutResult() {
            return layout;
        }
    }

    public State state;
    public final MutableValue handleState = new MutableValue(null);
    public OffsetMapping offsetMapping = offset -> offset;
    public CursorValue dragPosition;
    public RangeValue value = new RangeValue("", 0L, null);

    public CursorValue dragPosition() {
        return dragPosition;
    }

    public RangeValue currentValue() {
        return value;
    }
}
