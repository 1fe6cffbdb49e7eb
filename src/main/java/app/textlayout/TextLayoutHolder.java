/*
 * The text a text layout was made for.
 */
package app.textlayout;

public class TextLayoutHolder {
    public final CharSequence text;

    public TextLayoutHolder(CharSequence text) {
        this.text = text;
    }
}
