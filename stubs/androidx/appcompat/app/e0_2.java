/* Stand-in for AppCompat's AppCompatDelegateImpl panel bookkeeping (Google's repository is not
 * reachable here): the window (l), its panels (L), whether the action bar feature is on (F) and
 * whether the delegate is destroyed (Q); q tells the window callback a panel's menu closed and t
 * closes a panel. */
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

public class e0_2 {
    public Window l;
    public d0_2[] L;
    public boolean F;
    public boolean Q;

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
