/*
 * The app's event statistics: onEvent records one event (id and label) with the analytics SDK
 * under the application's context.
 */
package stats;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId, String label) {
        MobclickAgent.onEvent(application(), eventId, label);
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
