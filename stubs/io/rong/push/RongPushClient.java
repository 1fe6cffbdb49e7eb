/*
 * Stand-in for RongCloud Push's RongPushClient (io.rong.push): push can't be had here. It keeps the
 * app's push event listener; notify(...) (for a test or the stand-in server) shows a notification to
 * it as the push channel would: preNotificationMessageArrived, then afterNotificationMessageArrived
 * unless the listener took it, and click(...) reports a tap.
 */
package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;

public class RongPushClient {
    private static PushEventListener listener;

    public static void setPushEventListener(PushEventListener l) {
        listener = l;
    }

    public static PushEventListener getPushEventListener() {
        return listener;
    }

    public static boolean notify(Context context, PushNotificationMessage message) {
        PushEventListener l = listener;
        if (l == null) return false;
        if (l.preNotificationMessageArrived(context, PushType.RONG, message)) return true;
        l.afterNotificationMessageArrived(context, PushType.RONG, message);
        return true;
    }

    public static boolean click(Context context, PushNotificationMessage message) {
        PushEventListener l = listener;
        return l != null && l.onNotificationMessageClicked(context, PushType.RONG, message);
    }
}
