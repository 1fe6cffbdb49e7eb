/* Stand-in for Material's TextDrawableHelper under the shrunk name the app's copy of Material code uses
 * (t_2; its repository is not reachable here): measures a text with its paint, keeping the width
 * until d (width dirty) is set, as it is when the font changes; e holds the delegate weakly. */
package com.google.android.material.internal;

import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class t_2 {
    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    /** Whether the text width has to be measured again. */
    public boolean d = true;
    /** The delegate told of size changes. */
    public WeakReference<s_2> e;
    private float textWidth;

    public t_2(s_2 delegate) {
        this.e = new WeakReference<>(delegate);
    }

    public float getTextWidth(String text) {
        if (!d) {
            return textWidth;
        }
        textWidth = text == null ? 0f : textPaint.measureText(text, 0, text.length());
        d = false;
        return textWidth;
    }
}
