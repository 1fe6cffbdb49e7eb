/*
 * A pending font load of a text helper: once cancelled, the loaded typeface is no longer applied.
 */
package app.font;

import android.graphics.Typeface;

public class FontCallback {
    public boolean cancelled;
    public final font.TypefaceCallback target;

    public FontCallback(font.TypefaceCallback target) {
        this.target = target;
    }

    /** Hands the loaded typeface on unless the load was cancelled. */
    public void onFontRetrieved(Typeface typeface) {
        if (!cancelled && target != null) {
            target.onTypefaceChanged(typeface);
        }
    }
}
