/* Stand-in for AppCompat's ToolbarActionBar under the shrunk name the app's merged classes use
 * (androidx.appcompat.app.o0_2; Google's repository is not reachable here): its decor toolbar (a,
 * whose a is the toolbar that may show the overflow menu) and the window callback (b) that panel
 * events go to. */
package androidx.appcompat.app;

import android.view.Window;

public final class o0_2 {
    public final Decor a;
    public final Window.Callback b;

    public o0_2(Overflow toolbar, Window.Callback callback) {
        this.a = new Decor(toolbar);
        this.b = callback;
    }

    /** The toolbar's overflow menu state (Toolbar.isOverflowMenuShowing). */
    public interface Overflow {
        boolean isOverflowMenuShowing();
    }

    /** The decor toolbar wrapper (ToolbarWidgetWrapper) holding the toolbar in a. */
    public static final class Decor {
        public final Overflow a;

        public Decor(Overflow toolbar) {
            this.a = toolbar;
        }
    }
}
