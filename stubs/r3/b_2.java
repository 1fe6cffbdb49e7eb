/* Stand-in for AndroidX customview's ExploreByTouchHelper under the short name the app's copy of
 * Material's chip code uses (r3.b_2; Google's repository is not reachable here): exposes a host
 * view's parts as virtual views to accessibility. Subclasses say which virtual view is at a point
 * (i), list the ids (j), run an action (n), fill the host's node (o) and each virtual node (p), and
 * hear keyboard focus changes (q); s sends an accessibility event for a virtual view. */
package r3;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;

public abstract class b_2 {
    /** The id of no virtual view. */
    public static final int INVALID_ID = Integer.MIN_VALUE;

    public final View host;

    public b_2(View host) {
        this.host = host;
    }

    /** The virtual view at (x, y) in the host's coordinates, or INVALID_ID. */
    public abstract int i(float x, float y);

    /** Adds the ids of the visible virtual views, in order. */
    public abstract void j(ArrayList ids);

    /** Performs action on the virtual view id; true when handled. */
    public abstract boolean n(int id, int action, Bundle arguments);

    /** Fills the host's own node. */
    public void o(AccessibilityNodeInfoCompat node) {
    }

    /** Fills the node of the virtual view id. */
    public abstract void p(int id, AccessibilityNodeInfoCompat node);

    /** The virtual view id gained (true) or lost keyboard focus. */
    public void q(int id, boolean hasFocus) {
    }

    /** Sends an accessibility event of eventType for the virtual view id; false when accessibility is off. */
    public final boolean s(int id, int eventType) {
        if (id == INVALID_ID) {
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) host.getContext().getSystemService("accessibility");
        if (manager == null || !manager.isEnabled()) {
            return false;
        }
        ViewParent parent = host.getParent();
        if (parent == null) {
            return false;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setSource(host, id);
        event.setPackageName(host.getContext().getPackageName());
        event.setClassName(host.getAccessibilityClassName());
        return parent.requestSendAccessibilityEvent(host, event);
    }
}
