/* Stand-in for AndroidX Core TextViewCompat (Google's repository is not reachable here). */
package androidx.core.widget;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class TextViewCompat {
    private TextViewCompat() {}
    public static void setTextAppearance(TextView textView, int resId) { textView.setTextAppearance(resId); }
    public static Drawable[] getCompoundDrawablesRelative(TextView textView) { return textView.getCompoundDrawablesRelative(); }
    public static void setCompoundDrawablesRelativeWithIntrinsicBounds(TextView tv, Drawable s, Drawable t, Drawable e, Drawable b) {
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(s, t, e, b);
    }
}
