/*
 * Makes platform typefaces for a weight and slant: the default family's, and a named family's
 * (the helpers implement the named form under one of two names; each defaults to the other).
 */
package font;

import android.graphics.Typeface;

public interface FontProvider {
    Typeface createDefaultTypeface(FontStyle style, int flags);

    default Typeface createTypeface(FontFamily family, FontStyle style, int flags) {
        return createTypefaceFromFamily(family, style, flags);
    }

    default Typeface createTypefaceFromFamily(FontFamily family, FontStyle style, int flags) {
        return createDefaultTypeface(style, flags);
    }
}
