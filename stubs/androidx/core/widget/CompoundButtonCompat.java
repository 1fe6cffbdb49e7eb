/* Stand-in for AndroidX Core CompoundButtonCompat (Google's repository is not reachable here). */
package androidx.core.widget;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class CompoundButtonCompat {
    private CompoundButtonCompat() {}
    public static Drawable getButtonDrawable(CompoundButton button) { return button.getButtonDrawable(); }
}
