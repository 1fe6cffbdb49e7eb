/* Stand-in for AppCompat's AppCompatDelegateImpl.PanelFeatureState (Google's repository is not
 * reachable here): one window panel, its feature id (a), its menu (h) and whether it is open. */
package androidx.appcompat.app;

import x.k_2;

public class d0_2 {
    public int a;
    public k_2 h;
    public boolean isOpen;

    public d0_2(int featureId) {
        this.a = featureId;
    }
}
