/* Stand-in for AppCompat's fade listener of the action mode bar (Google's repository is not
 * reachable here). Kind 2: the owner's secondary slot (an app.core2.AppBridge) holds the delegate (e0_2) whose action mode
 * bar (v) fades out; when the fade ends the bar is hidden, its popup (w) dismissed, the fade (y)
 * dropped and insets requested again on the sub-decor (A). */
package androidx.appcompat.app;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public final class t_2 implements ViewPropertyAnimatorListener {
    private final Object owner;
    private final int kind;

    public t_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind != 2) {
            return;
        }
        Object slot = secondaryOf(owner);
        if (!(slot instanceof e0_2)) {
            return;
        }
        e0_2 delegate = (e0_2) slot;
        if (delegate.v != null) {
            delegate.v.setVisibility(View.GONE);
        }
        if (delegate.w != null) {
            delegate.w.dismiss();
        } else if (delegate.v != null && delegate.v.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.v.getParent());
        }
        if (delegate.y != null) {
            delegate.y.setListener(null);
        }
        delegate.y = null;
        if (delegate.A != null) {
            ViewCompat.requestApplyInsets(delegate.A);
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }

    /** The owner's secondary slot (the owner is the app's AppBridge, not known to the stubs), or
     * the owner itself when it is the delegate. */
    private static Object secondaryOf(Object owner) {
        if (owner instanceof e0_2) {
            return owner;
        }
        try {
            return owner.getClass().getMethod("getSecondary").invoke(owner);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
