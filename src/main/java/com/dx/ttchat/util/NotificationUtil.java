/*
 * Hands out notification ids: each notification the app posts takes nextId and moves it on, so a
 * new one does not replace the last.
 */
package com.dx.ttchat.util;

public final class NotificationUtil {
    public static int nextId = 1000;

    private NotificationUtil() {
    }
}
