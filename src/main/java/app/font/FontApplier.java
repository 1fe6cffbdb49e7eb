/* Applies a loaded typeface to the text it styles. */
package app.font;

import android.graphics.Typeface;

public interface FontApplier {
    void applyTypeface(Typeface typeface);
}
