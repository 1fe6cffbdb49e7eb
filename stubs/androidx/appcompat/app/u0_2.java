/* Stand-in for AppCompat's WindowDecorActionBar under the shrunk name the app's merged classes use
 * (androidx.appcompat.app.u0_2; Google's repository is not reachable here): its container view (d),
 * whose parent is redrawn as the bar's show/hide animation runs. */
package androidx.appcompat.app;

import android.view.View;

public final class u0_2 {
    public View d;

    public u0_2(View container) {
        this.d = container;
    }
}
