/* Stand-in for Material ViewUtils (its repository is not reachable here): padding plus window insets. */
package com.google.android.material.internal;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class ViewUtils {
    private ViewUtils() {}

    public interface OnApplyWindowInsetsListener {
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, RelativePadding initialPadding);
    }

    public static class RelativePadding {
        public int start, top, end, bottom;
        public RelativePadding(int start, int top, int end, int bottom) { this.start = start; this.top = top; this.end = end; this.bottom = bottom; }
        public RelativePadding(RelativePadding other) { this(other.start, other.top, other.end, other.bottom); }
        public void applyToView(View view) { ViewCompat.setPaddingRelative(view, start, top, end, bottom); }
    }

    /** Calls listener with the view's own padding each time insets are applied. */
    public static void doOnApplyWindowInsets(View view, OnApplyWindowInsetsListener listener) {
        RelativePadding initial = new RelativePadding(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> listener.onApplyWindowInsets(v, insets, new RelativePadding(initial)));
        if (view.isAttachedToWindow()) ViewCompat.requestApplyInsets(view);
    }
}
