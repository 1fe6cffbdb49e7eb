/*
 * Stand-in for Compose's SpanStyle as the app's compiled-Compose code uses it (the a of a k2.a0
 * text style): a holder of the served ui-text SpanStyle; c is merge.
 */
package k2;

import androidx.compose.ui.text.SpanStyle;

public final class SpanStyleRef {

    public final SpanStyle real;

    public SpanStyleRef(SpanStyle real) {
        this.real = real;
    }

    /** merge: this style with the other's set attributes on top. */
    public SpanStyleRef c(SpanStyleRef other) {
        return other == null ? this : new SpanStyleRef(real.merge(other.real));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpanStyleRef && ((SpanStyleRef) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
