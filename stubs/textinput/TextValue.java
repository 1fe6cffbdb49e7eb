/* Stand-in for Compose's TextFieldValue under the renamed name the app's merged lambdas use
 * (textinput.TextValue): text, selection and composition, equal when all three are. */
package textinput;

import java.util.Objects;

public final class TextValue {
    public final String text;
    public final long selection;
    public final Object composition;

    public TextValue(String text, long selection, Object composition) {
        this.text = text == null ? "" : text;
        this.selection = selection;
        this.composition = composition;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextValue)) {
            return false;
        }
        TextValue other = (TextValue) o;
        return text.equals(other.text) && selection == other.selection && Objects.equals(composition, other.composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, selection, composition);
    }
}
