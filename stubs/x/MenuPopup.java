/* Stand-in for AppCompat's MenuPopupWindow as the app's renamed menu popups hold it (Google's
 * repository is not reachable here): x says whether it has been dismissed for good (modal
 * teardown), show() opens it again at its anchor. */
package x;

import android.view.View;
import android.widget.PopupWindow;

public class MenuPopup {
    public final PopupWindow window;
    public View anchor;
    public boolean x;

    public MenuPopup(PopupWindow window) {
        this.window = window;
    }

    public void show() {
        if (x || anchor == null || window.isShowing()) {
            return;
        }
        window.showAsDropDown(anchor);
    }

    public void dismiss() {
        window.dismiss();
    }
}
