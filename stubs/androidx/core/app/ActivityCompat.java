/* Stand-in for AndroidX Core ActivityCompat (Google's repository is not reachable here; the scanner library uses it). */
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat extends androidx.core.content.ContextCompat {
    protected ActivityCompat() {}
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) { activity.requestPermissions(permissions, requestCode); }
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) { return activity.shouldShowRequestPermissionRationale(permission); }
    public static void finishAffinity(Activity activity) { activity.finishAffinity(); }
}
