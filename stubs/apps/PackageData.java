/*
 * Stand-in for the IFAA SDK's package data reader under the renamed name that the app's merged
 * code uses (apps.PackageData): read gives the signing certificate of an installed package, which
 * the command header carries to identify the caller; it throws when the package has none.
 */
package apps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageData {

    private PackageData() {
    }

    @SuppressWarnings("deprecation")
    public static byte[] read(Context context, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = info.signatures;
        if (signatures == null || signatures.length == 0) {
            throw new IllegalStateException("no signature for " + packageName);
        }
        return signatures[0].toByteArray();
    }
}
