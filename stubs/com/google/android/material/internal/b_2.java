/* Stand-in for Material's CollapsingTextHelper typeface part (Google's repository is not reachable
 * here): the collapsed and expanded typefaces (x, y), their pending font loads (B, A), and i(),
 * which recalculates the text after a change. */
package com.google.android.material.internal;

import android.graphics.Typeface;
import android.view.View;

import app.font.FontCallback;

public class b_2 {
    public final View view;
    public Typeface x;
    public Typeface y;
    public FontCallback A;
    public FontCallback B;

    public b_2(View view) {
        this.view = view;
    }

    /** Recalculates and redraws the text (force: even when nothing changed). */
    public void i(boolean force) {
        if (view != null) {
            view.requestLayout();
            view.invalidate();
        }
    }
}
