/*
 * Decides whether a device service (such as a vendor's open-id provider) is available; the answer
 * is a Boolean.
 */
package support;

import android.content.Context;

public interface SupportChecker {
    Object check(Context context);
}
