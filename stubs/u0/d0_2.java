/*
 * Stand-in for Material 3's text file (TextKt) under the renamed name that the app's code uses
 * (u0.d0_2): a is LocalTextStyle, the text style that text in the content takes, by default
 * TextStyle.Default (k2.a0.d).
 */
package u0;

import k2.a0;
import w0.ProvidableLocal;

public final class d0_2 {

    public static final ProvidableLocal<a0> a = new ProvidableLocal<>(() -> a0.d);

    private d0_2() {
    }

    /**
     * Text: the text with the given (or default) colour, size, font, spacing, alignment, overflow,
     * line limits and style; the compiler's changed flags (changed, changed1) are not needed, the
     * default mask picks which arguments take their defaults (u0.TextCalls).
     */
    public static void a(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            Object fontStyle, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1<?, ?> onTextLayout,
            a0 style, w0.o_2 composer, int changed, int changed1, int defaults) {
        TextCalls.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, defaults);
    }
}
