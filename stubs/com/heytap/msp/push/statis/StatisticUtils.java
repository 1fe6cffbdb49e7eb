/* Stand-in for HeyTap (OPPO) push's StatisticUtils (the push service can't be had here): the
 * statistic events are logged, not sent. */
package com.heytap.msp.push.statis;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

public class StatisticUtils {
    public static boolean statisticEvent(Context context, Map<String, ?> events) {
        Log.d("HeytapPush", "statistic " + events);
        return true;
    }

    public static boolean statisticEvent(Context context, String eventId, List<?> messages) {
        Log.d("HeytapPush", "statistic " + eventId + " " + messages);
        return true;
    }
}
