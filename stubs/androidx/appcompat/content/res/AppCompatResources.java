/* Stand-in for AndroidX AppCompat AppCompatResources (Google's repository is not reachable here; Glide uses it). */
package androidx.appcompat.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    private AppCompatResources() {}
    public static Drawable getDrawable(Context context, int resId) { return context.getDrawable(resId); }
    public static ColorStateList getColorStateList(Context context, int resId) { return context.getColorStateList(resId); }
}
