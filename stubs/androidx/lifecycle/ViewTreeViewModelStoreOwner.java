/* Stand-in for AndroidX Lifecycle ViewTreeViewModelStoreOwner (Google's repository is not reachable here). */
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeViewModelStoreOwner {
    private static final int TAG = 0x7e0b0002;

    private ViewTreeViewModelStoreOwner() {}

    public static void set(View view, ViewModelStoreOwner owner) { view.setTag(TAG, owner); }

    public static ViewModelStoreOwner get(View view) {
        View v = view;
        while (v != null) {
            Object o = v.getTag(TAG);
            if (o instanceof ViewModelStoreOwner) return (ViewModelStoreOwner) o;
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return null;
    }
}
