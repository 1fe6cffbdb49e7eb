/*
 * The app's version name from the package manager; callers fall back to a default of their own
 * when the package cannot be found.
 */
package appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        return name == null ? "" : name;
    }
}
