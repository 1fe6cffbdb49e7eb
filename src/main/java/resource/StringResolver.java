/*
 * The face-verification screens' texts: a text the app customised under a key (set through
 * customTexts) wins over the SDK's string resource; a resource id of -1 means none.
 */
package resource;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class StringResolver {
    /** The app's own texts by key. */
    public static final ConcurrentHashMap<String, String> customTexts = new ConcurrentHashMap<>();

    private StringResolver() {
    }

    public static String resolveString(Context context, int resId, String key) {
        String custom = key == null ? null : customTexts.get(key);
        if (custom != null && !custom.isEmpty()) {
            return custom;
        }
        if (resId == -1 || context == null) {
            return "";
        }
        try {
            return context.getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    public static String resolveWishString(int resId, String key, Context context) {
        return resolveString(context, resId, key);
    }
}
