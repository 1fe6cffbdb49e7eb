/* Stand-in for AppCompat's ViewUtils under the shrunk name the app's merged classes use
 * (androidx.appcompat.widget.y3_2; Google's repository is not reachable here): a is View's hidden
 * computeFitSystemWindows(Rect, Rect), looked up once, or null where the platform hides it. */
package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

public final class y3_2 {
    public static Method a;

    static {
        try {
            Method m = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
            if (!m.isAccessible()) {
                m.setAccessible(true);
            }
            a = m;
        } catch (Throwable e) {
            a = null;
        }
    }

    private y3_2() {
    }
}
