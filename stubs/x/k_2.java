/* Stand-in for AppCompat's MenuBuilder under the short name the app imports (Google's repository is
 * not reachable here): a menu that may be a sub-menu of another; k() gives the root menu. No
 * AppCompat menus are built on this host, so only the tree links are kept. */
package x;

import android.view.Menu;

public abstract class k_2 implements Menu {
    /** The menu this one hangs under; null for a root menu. */
    public k_2 parent;

    /** The root menu: this one, or the root of its parent. */
    public k_2 k() {
        return parent == null ? this : parent.k();
    }
}
