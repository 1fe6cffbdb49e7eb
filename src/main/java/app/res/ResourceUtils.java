/*
 * Resource lookups that the screens make through one helper: a drawable by id, themed by the
 * given context.
 */
package app.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getResources().getDrawable(resId, context.getTheme());
    }
}
