/* Stand-in for AndroidX Core MarginLayoutParamsCompat (Google's repository is not reachable here). */
package androidx.core.view;

import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {
    private MarginLayoutParamsCompat() {}
    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) { return lp.getMarginStart(); }
    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) { return lp.getMarginEnd(); }
}
