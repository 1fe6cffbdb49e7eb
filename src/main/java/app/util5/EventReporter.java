/*
 * Reports a push event: the event's name as the push log knows it, kept with the message id in
 * the statistic record (AppUtil.putStatistic), as reportMessage does for a message's biz.
 */
package app.util5;

import android.content.Context;

import binding.CharmRuleDialogBinding;

final class EventReporter {

    private EventReporter() {
    }

    static void report(Context context, CharmRuleDialogBinding log, String messageId, String eventId) {
        if (context == null || log == null) {
            return;
        }
        AppUtil.putStatistic(context, log.format(eventId), messageId);
    }
}
