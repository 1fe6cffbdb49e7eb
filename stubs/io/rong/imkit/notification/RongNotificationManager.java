/*
 * Stand-in for RongCloud IMKit's RongNotificationManager (io.rong.imkit.notification): notifies of
 * messages that arrive while the app is in the background. a(...) is its deferred job (clearing the
 * shown notifications count).
 */
package io.rong.imkit.notification;

public class RongNotificationManager {
    private static final RongNotificationManager INSTANCE = new RongNotificationManager();
    private int shown;

    public static RongNotificationManager getInstance() {
        return INSTANCE;
    }

    public static void a(RongNotificationManager manager) {
        if (manager != null) manager.shown = 0;
    }

    public int getShownCount() {
        return shown;
    }
}
