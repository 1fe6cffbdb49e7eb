/* Part of the XXPermissions stand-in (JitPack only): the settings page that grants a special
 * permission, or the app's details page. */
package com.hjq.permissions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

final class PermissionIntents {
    private PermissionIntents() {
    }

    static Intent settingsIntent(Context context, String permission) {
        Uri pkg = Uri.fromParts("package", context.getPackageName(), null);
        String action;
        switch (permission == null ? "" : permission) {
            case Permission.SYSTEM_ALERT_WINDOW: action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION; break;
            case Permission.MANAGE_EXTERNAL_STORAGE: action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION; break;
            case Permission.WRITE_SETTINGS: action = Settings.ACTION_MANAGE_WRITE_SETTINGS; break;
            case Permission.REQUEST_INSTALL_PACKAGES: action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES; break;
            case Permission.SCHEDULE_EXACT_ALARM: action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM; break;
            case Permission.ACCESS_NOTIFICATION_POLICY: return new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            case Permission.NOTIFICATION_SERVICE:
                return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            default: action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        }
        return new Intent(action, pkg);
    }
}
