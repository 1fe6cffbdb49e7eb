/*
 * Stand-in for the HeyTap push SDK's support check under the renamed name that the app's code uses
 * (ui.PushChecker.INSTANCE): isSupported tells whether the phone has the HeyTap/OPPO push service
 * installed.
 */
package ui;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PushChecker {

    public static final PushChecker INSTANCE = new PushChecker();

    private static final String[] SERVICE_PACKAGES = {"com.heytap.mcs", "com.coloros.mcs"};

    private PushChecker() {
    }

    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        for (String name : SERVICE_PACKAGES) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }
}
