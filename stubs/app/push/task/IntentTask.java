/*
 * Stand-in for the HeyTap push SDK's intent-parsing task under the renamed name that the app's code
 * uses (app.push.task.IntentTask): run reads a pushed message from the intent's extras and hands it
 * to the app's data-message callback; an intent without a message does nothing.
 */
package app.push.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.DataMessage;

public final class IntentTask implements Runnable {

    private final Context context;
    private final Intent intent;
    private final IDataMessageCallBackService callback;

    public IntentTask(Context context, Intent intent, IDataMessageCallBackService callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bundle extras = intent.getExtras();
        if (extras == null || callback == null || !extras.containsKey("messageID") && !extras.containsKey("content")) {
            return;
        }
        DataMessage message = new DataMessage();
        message.setTaskID(extras.getString("messageID"));
        message.setTitle(extras.getString("title"));
        message.setContent(extras.getString("content"));
        message.setAppPackage(extras.getString("appPackage", context.getPackageName()));
        message.setEventId(extras.getString("eventId"));
        message.setStatisticsExtra(extras.getString("statistics_extra"));
        message.setNotifyID(extras.getInt("notifyID", 0));
        message.setMsgCommand(extras.getInt("type", 4103));
        callback.processMessage(context, message);
    }
}
