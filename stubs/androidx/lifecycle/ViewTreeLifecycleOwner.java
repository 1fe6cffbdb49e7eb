/* Stand-in for AndroidX Lifecycle ViewTreeLifecycleOwner (Google's repository is not reachable here): the owner is kept in a
 * view tag and found by walking up the parents. */
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeLifecycleOwner {
    private static final int TAG = 0x7e0b0001;

    private ViewTreeLifecycleOwner() {}

    public static void set(View view, LifecycleOwner owner) { view.setTag(TAG, owner); }

    public static LifecycleOwner get(View view) {
        View v = view;
        while (v != null) {
            Object o = v.getTag(TAG);
            if (o instanceof LifecycleOwner) return (LifecycleOwner) o;
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return null;
    }
}
