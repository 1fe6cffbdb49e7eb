/* Stand-in for AppCompat's StandardMenuPopup (Google's repository is not reachable here): one
 * menu popup (h) shown from the anchor view (m); a() says whether it is showing. */
package x;

import android.view.View;

public class e0_2 {
    public final MenuPopup h;
    public View m;

    public e0_2(MenuPopup popup) {
        this.h = popup;
    }

    public boolean a() {
        return !h.x && h.window.isShowing();
    }

    public void dismiss() {
        h.dismiss();
    }
}
