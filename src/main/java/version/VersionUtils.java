/*
 * The app's version name as the about screen shows it: the package manager's versionName of this
 * app, which throws NameNotFoundException when the package can't be found (the caller then keeps
 * its default).
 */
package version;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionUtils {
    private VersionUtils() {
    }

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        return appinfo.AppUtils.getVersionName(context);
    }
}
