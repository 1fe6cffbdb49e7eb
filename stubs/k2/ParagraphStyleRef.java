/*
 * Stand-in for Compose's ParagraphStyle as the app's compiled-Compose code uses it (the b of a
 * k2.a0 text style): a holder of the served ui-text ParagraphStyle; a is merge.
 */
package k2;

import androidx.compose.ui.text.ParagraphStyle;

public final class ParagraphStyleRef {

    public final ParagraphStyle real;

    public ParagraphStyleRef(ParagraphStyle real) {
        this.real = real;
    }

    /** merge: this style with the other's set attributes on top. */
    public ParagraphStyleRef a(ParagraphStyleRef other) {
        return other == null ? this : new ParagraphStyleRef(real.merge(other.real));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ParagraphStyleRef && ((ParagraphStyleRef) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
