/*
 * Stand-in for RongCloud IMKit's StatusBarUtil (io.rong.imkit.utils): dark or light status bar text.
 */
package io.rong.imkit.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (activity == null || activity.getWindow() == null) return false;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
