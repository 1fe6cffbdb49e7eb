/*
 * Asked before the face-verification SDK requests permissions: true when the listener has shown
 * its own explanation for them (a toast over the activity).
 */
package permission;

import android.app.Activity;

import java.util.List;

public interface PermissionCallback {
    default boolean onPermissionRequest(Activity activity, List<String> permissions, String extra) {
        return false;
    }
}
