/*
 * Reports a push event: the event's name as the push log knows it, kept with the message id in
 * the statistic record (AppUtil.putStatistic), as reportMessage does for a message's biz.
 * AppUtil is reached by reflection so that this class compiles while AppUtil's own dependencies
 * are still out of the build.
 */
package app.util5;

import android.content.Context;
import android.util.Log;

import binding.CharmRuleDialogBinding;

final class EventReporter {

    private EventReporter() {
    }

    static void report(Context context, CharmRuleDialogBinding log, String messageId, String eventId) {
        if (context == null || log == null) {
            return;
        }
        try {
            Class.forName("app.util5.AppUtil")
                .getMethod("putStatistic", Context.class, String.class, String.class)
                .invoke(null, context, log.format(eventId), messageId);
        } catch (ReflectiveOperationException e) {
            Log.w("EventReporter", "statistic not kept: " + e);
        }
    }
}
