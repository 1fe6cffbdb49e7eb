/* Stand-in for AndroidX Core ContextCompat (Google's repository is not reachable here): thin calls into android.content.Context. */
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import java.io.File;
import java.util.concurrent.Executor;

public class ContextCompat {
    protected ContextCompat() {}

    public static int getColor(Context context, int id) { return context.getColor(id); }
    public static Drawable getDrawable(Context context, int id) { return context.getDrawable(id); }
    public static ColorStateList getColorStateList(Context context, int id) { return context.getColorStateList(id); }
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
    public static boolean startActivities(Context context, Intent[] intents) { context.startActivities(intents); return true; }
    public static void startActivity(Context context, Intent intent, Bundle options) { context.startActivity(intent, options); }
    public static File[] getExternalFilesDirs(Context context, String type) { return context.getExternalFilesDirs(type); }
    public static File[] getExternalCacheDirs(Context context) { return context.getExternalCacheDirs(); }
    public static File getDataDir(Context context) { return context.getDataDir(); }
    public static File getNoBackupFilesDir(Context context) { return context.getNoBackupFilesDir(); }
    public static File getCodeCacheDir(Context context) { return context.getCodeCacheDir(); }
    public static Executor getMainExecutor(Context context) { return context.getMainExecutor(); }
    public static <T> T getSystemService(Context context, Class<T> cls) { return context.getSystemService(cls); }
    public static void startForegroundService(Context context, Intent intent) { context.startForegroundService(intent); }
    public static boolean isDeviceProtectedStorage(Context context) { return context.isDeviceProtectedStorage(); }
    public static Context createDeviceProtectedStorageContext(Context context) { return context.createDeviceProtectedStorageContext(); }
    public static String getString(Context context, int id) { return context.getString(id); }

    public static final int RECEIVER_EXPORTED = 2;
    public static final int RECEIVER_NOT_EXPORTED = 4;
    public static android.content.Intent registerReceiver(Context context, android.content.BroadcastReceiver receiver,
            android.content.IntentFilter filter, int flags) {
        return context.registerReceiver(receiver, filter, flags);
    }
    static boolean granted(Context c, String p) { return checkSelfPermission(c, p) == PackageManager.PERMISSION_GRANTED; }
}
