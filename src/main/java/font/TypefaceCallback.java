/*
 * Told when an asynchronously loaded typeface has arrived.
 */
package font;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceChanged(Typeface typeface);
}
