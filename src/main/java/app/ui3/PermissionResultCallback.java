/*
 * Outcome of TrendsHomeFragment's location permission request. The trends home's permission
 * handling lives in the merged CallbackDispatcher (granted: set up the pager, waiting for a
 * location when none is stored, and start one location update; denied: set up the pager without
 * location); this callback hands the outcome to it with the same kind.
 */
package app.ui3;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

public final class PermissionResultCallback implements OnPermissionCallback {
    public final TrendsHomeFragment owner;
    public final int kind;

    public PermissionResultCallback(TrendsHomeFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        new CallbackDispatcher(owner, kind).onGranted(permissions, allGranted);
    }

    @Override
    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
        new CallbackDispatcher(owner, kind).onDenied(permissions, doNotAskAgain);
    }
}
