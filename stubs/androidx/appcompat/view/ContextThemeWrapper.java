/* Stand-in for AndroidX AppCompat ContextThemeWrapper (Google's repository is not reachable here; Glide uses it): the
 * platform ContextThemeWrapper. */
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper() { super(); }
    public ContextThemeWrapper(Context base, int themeResId) { super(base, themeResId); }
    public ContextThemeWrapper(Context base, Resources.Theme theme) { super(base, theme); }
}
