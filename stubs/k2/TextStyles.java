/*
 * Stand-in helper for the app's TextStyle under its renamed name (k2.a0): real(style) is the served
 * ui-text library's TextStyle of its span and paragraph styles (TextStyle.Default for null).
 */
package k2;

import androidx.compose.ui.text.TextStyle;

public final class TextStyles {

    private TextStyles() {
    }

    public static TextStyle real(a0 style) {
        if (style == null) {
            return TextStyle.Companion.getDefault();
        }
        return new TextStyle(style.a.real, style.b.real);
    }
}
