/* Stand-in for AppCompat's AppCompatDelegateImpl panel bookkeeping (Google's repository is not
 * reachable here): the window (l), its panels (L), whether the action bar feature is on (F) and
 * whether the delegate is destroyed (Q); q tells the window callback a panel's menu closed and t
 * closes a panel. */
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

public class e0_2 {
    public Window l;
    /** The context (k), the sub-decor view (A), the action mode bar (v) with its popup (w) and show
     * runnable (x), its fade animation (y), the status-bar guard view (C) and the scratch insets
     * rects (q0, r0); n is the AppCompat callback and u the running action mode. */
    public android.content.Context k;
    public android.view.ViewGroup A;
    public android.view.View v;
    public android.widget.PopupWindow w;
    public Runnable x;
    public androidx.core.view.ViewPropertyAnimatorCompat y;
    public android.view.View C;
    public android.graphics.Rect q0;
    public android.graphics.Rect r0;
    public Object n;
    public Object u;
    public d0_2[] L;
    public boolean F;
    public boolean Q;
    /** Whether action modes overlay the content (mOverlayActionMode); when false the status-bar guard takes the top inset. */
    public boolean H;

    public e0_2(Window window) {
        this.l = window;
    }

    /** Tells the window callback that the panel's menu closed (unless destroyed). */
    public void q(int featureId, d0_2 panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.h;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        if (!Q && l != null && l.getCallback() != null) {
            l.getCallback().onPanelClosed(featureId, menu);
        }
    }

    /** A menu closed: every open panel showing it (or one of its sub-menus) closes too. */
    public void r(x.k_2 menu) {
        if (L == null || menu == null) {
            return;
        }
        for (d0_2 panel : L) {
            if (panel != null && panel.isOpen && panel.h != null && panel.h.k() == menu.k()) {
                t(panel, true);
            }
        }
    }

    /** Ends a running fade of the action mode bar. */
    public void I() {
        if (y != null) {
            y.cancel();
        }
    }

    /** Closes the panel; with doCallback the window callback hears of it first. */
    public void t(d0_2 panel, boolean doCallback) {
        if (panel == null) {
            return;
        }
        if (doCallback && panel.isOpen) {
            q(panel.a, panel, null);
        }
        panel.isOpen = false;
    }
}
