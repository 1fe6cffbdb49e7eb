/*
 * Stand-in for Compose's TextStyle under the renamed name that the app's code uses (k2.a0): a span
 * style (a) and a paragraph style (b) of the served ui-text library; d is TextStyle.Default.
 */
package k2;

import androidx.compose.ui.text.TextStyle;

public final class a0 {

    public static final a0 d = new a0(
            new SpanStyleRef(TextStyle.Companion.getDefault().toSpanStyle()),
            new ParagraphStyleRef(TextStyle.Companion.getDefault().toParagraphStyle()));

    public final SpanStyleRef a;
    public final ParagraphStyleRef b;

    public a0(SpanStyleRef spanStyle, ParagraphStyleRef paragraphStyle) {
        this.a = spanStyle;
        this.b = paragraphStyle;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a0 && ((a0) o).a.equals(a) && ((a0) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }
}
