/* Stand-in for XXPermissions (com.hjq.permissions; served only by JitPack, not reachable here):
 * the request builder and checks, answering from Android's own permission state
 * (checkSelfPermission, and the settings checks for the special permissions). A request whose
 * permissions are all held is answered at once; otherwise the interceptor launches
 * PermissionFragment, which asks Android. */
package com.hjq.permissions;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static OnPermissionInterceptor defaultInterceptor;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** A fragment (platform or AndroidX) or anything else with getActivity()/getContext(). */
    public static XXPermissions with(Object host) {
        if (host instanceof Context) return new XXPermissions((Context) host);
        for (String getter : new String[] {"getActivity", "getContext", "requireActivity"}) {
            try {
                Method m = host.getClass().getMethod(getter);
                Object c = m.invoke(host);
                if (c instanceof Context) return new XXPermissions((Context) c);
            } catch (ReflectiveOperationException | RuntimeException ignored) {
            }
        }
        throw new IllegalArgumentException("no context in " + host);
    }

    public static void setInterceptor(OnPermissionInterceptor interceptor) {
        defaultInterceptor = interceptor;
    }

    public static OnPermissionInterceptor getInterceptor() {
        if (defaultInterceptor == null) defaultInterceptor = new OnPermissionInterceptor() { };
        return defaultInterceptor;
    }

    public XXPermissions permission(String... names) {
        for (String n : names) if (n != null && !permissions.contains(n)) permissions.add(n);
        return this;
    }

    public XXPermissions permission(List<String> names) {
        return permission(names.toArray(new String[0]));
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] g : groups) permission(g);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public XXPermissions unchecked() {
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) throw new IllegalArgumentException("The requested permission cannot be empty");
        OnPermissionInterceptor i = interceptor != null ? interceptor : getInterceptor();
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(context, all)) {
            i.grantedPermissionRequest(activity, all, all, true, callback);
            i.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // nothing can ask the user: report what Android says now
            List<String> denied = getDenied(context, all);
            i.deniedPermissionRequest(activity, all, denied, false, callback);
            i.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        i.launchPermissionRequest(activity, all, callback);
    }

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, String[]... groups) {
        for (String[] g : groups) if (!isGranted(context, g)) return false;
        return true;
    }

    public static boolean isGranted(Context context, List<String> names) {
        return getDenied(context, names).isEmpty();
    }

    public static List<String> getDenied(Context context, String... names) {
        return getDenied(context, Arrays.asList(names));
    }

    public static List<String> getDenied(Context context, List<String> names) {
        List<String> denied = new ArrayList<>();
        if (names == null) return denied;
        for (String p : names) if (!granted(context, p)) denied.add(p);
        return denied;
    }

    public static boolean isSpecial(String permission) {
        switch (permission == null ? "" : permission) {
            case Permission.SYSTEM_ALERT_WINDOW:
            case Permission.MANAGE_EXTERNAL_STORAGE:
            case Permission.WRITE_SETTINGS:
            case Permission.REQUEST_INSTALL_PACKAGES:
            case Permission.NOTIFICATION_SERVICE:
            case Permission.ACCESS_NOTIFICATION_POLICY:
            case Permission.SCHEDULE_EXACT_ALARM:
                return true;
            default:
                return false;
        }
    }

    public static boolean isPermanentDenied(Activity activity, String... names) {
        for (String p : names) {
            if (!isSpecial(p) && !granted(activity, p) && !activity.shouldShowRequestPermissionRationale(p)) return true;
        }
        return false;
    }

    public static void startPermissionActivity(Context context, String... names) {
        Intent intent = PermissionIntents.settingsIntent(context, names.length > 0 ? names[0] : null);
        if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Context context, List<String> names) {
        startPermissionActivity(context, names.toArray(new String[0]));
    }

    public static void startPermissionActivity(Context context) {
        startPermissionActivity(context, new String[0]);
    }

    private static boolean granted(Context context, String p) {
        switch (p) {
            case Permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            case Permission.MANAGE_EXTERNAL_STORAGE:
                if (Build.VERSION.SDK_INT < 30) {
                    return granted(context, Permission.READ_EXTERNAL_STORAGE) && granted(context, Permission.WRITE_EXTERNAL_STORAGE);
                }
                return Environment.isExternalStorageManager();
            case Permission.WRITE_SETTINGS:
                return Settings.System.canWrite(context);
            case Permission.REQUEST_INSTALL_PACKAGES:
                return Build.VERSION.SDK_INT < 26 || context.getPackageManager().canRequestPackageInstalls();
            case Permission.NOTIFICATION_SERVICE: {
                NotificationManager nm = context.getSystemService(NotificationManager.class);
                return nm != null && nm.areNotificationsEnabled();
            }
            case Permission.ACCESS_NOTIFICATION_POLICY: {
                NotificationManager nm = context.getSystemService(NotificationManager.class);
                return nm != null && nm.isNotificationPolicyAccessGranted();
            }
            case Permission.SCHEDULE_EXACT_ALARM: {
                if (Build.VERSION.SDK_INT < 31) return true;
                AlarmManager am = context.getSystemService(AlarmManager.class);
                return am != null && am.canScheduleExactAlarms();
            }
            case Permission.POST_NOTIFICATIONS:
                if (Build.VERSION.SDK_INT < 33) return granted(context, Permission.NOTIFICATION_SERVICE);
                return context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            case Permission.BLUETOOTH_CONNECT:
            case Permission.BLUETOOTH_SCAN:
                // runtime permissions only from Android 12; granted at install before
                if (Build.VERSION.SDK_INT < 31) return true;
                return context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            default:
                return context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
        }
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) return null;
            context = base;
        }
        return null;
    }
}
