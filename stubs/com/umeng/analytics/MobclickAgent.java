/* Stand-in for Umeng analytics' MobclickAgent (the analytics service can't be had here): events and
 * page views are logged to logcat under "MobclickAgent" and counted, nothing is sent. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static final String TAG = "MobclickAgent";
    private static final Map<String, Integer> counts = new ConcurrentHashMap<>();
    private static PageMode pageMode = PageMode.AUTO;
    private static String userId;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        onEventObject(context, eventId, null);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "event " + eventId + " " + label);
        counts.merge(eventId, 1, Integer::sum);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> params) {
        Log.i(TAG, "event " + eventId + (params == null ? "" : " " + params));
        counts.merge(eventId, 1, Integer::sum);
    }

    public static void onPageStart(String page) {
        Log.i(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.i(TAG, "page end " + page);
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onProfileSignIn(String puid) {
        userId = puid;
        Log.i(TAG, "sign in " + puid);
    }

    public static void onProfileSignOff() {
        userId = null;
    }

    /** How often an event was logged in this process. */
    public static int getEventCount(String eventId) {
        Integer n = counts.get(eventId);
        return n == null ? 0 : n;
    }
}
