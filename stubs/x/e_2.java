/* Stand-in for AppCompat's CascadingMenuPopup (Google's repository is not reachable here): the
 * open menu levels (h) shown from the anchor view (o); a() says whether it is showing. */
package x;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final List<d_2> h = new ArrayList<>();
    public View o;

    public boolean a() {
        return !h.isEmpty() && h.get(0).a.window.isShowing();
    }

    public void dismiss() {
        for (int i = h.size() - 1; i >= 0; i--) {
            h.get(i).a.dismiss();
        }
        h.clear();
    }
}
