/*
 * Timer task that batches queued user ids from MainActivity into getUsersInfo requests, which
 * MainCallback mode 1 answers. A tick does nothing unless the app is in the foreground, no call is
 * active and pollRunning is false. pollRunning is set just before the request and cleared by
 * MainCallback, so at most one batch is in flight.
 */
package app.listener;

import com.dx.ttchat.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.api.ApiClient;
import app.flower.exchange.StringLogUtils;
import app.upload.WindowUtils;

public final class MainPollTask extends TimerTask {
    public final MainActivity activity;

    public MainPollTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.activity;
        if (mainActivity.getApplicationContext().isAppForeground() && !mainActivity.getApplicationContext().isIn_call() && !mainActivity.pollRunning) {
            ConcurrentLinkedQueue queue = mainActivity.pendingQueue;
            if (queue.size() == 0) {
                mainActivity.pollRunning = false;
                return;
            }
            List batchUsersIds;
            if (queue.size() != 0) {
                // take at most 10 queued ids per request
                ArrayList batch = new ArrayList();
                // Example: with 23 ids queued, successive ticks take 10, 10 and then 3. Polled ids
                // leave the queue even if the request later fails.
                for (int i = 0; i < 10; i++) {
                    Object item = queue.poll();
                    if (item == null) {
                        break;
                    }
                    batch.add(item);
                }
                batchUsersIds = batch;
            } else {
                batchUsersIds = null;
            }
            if (mainActivity.isListNull(batchUsersIds)) {
                mainActivity.pollRunning = false;
                return;
            }
            // Ids are folded in one at a time with a comma through StringLogUtils.concatThree, and
            // the current user's id is appended to the result last.
            String str = "";
            for (String str2 : (List<String>) batchUsersIds) {
                str = StringLogUtils.concatThree(str, str2, ",");
            }
            String userIds = WindowUtils.buildKeyPrefix(str).append(mainActivity.getUser().getUser_id()).toString();
            mainActivity.pollRunning = true;
            mainActivity.getDataFromServer(ApiClient.getInstance().getService().getUsersInfo(userIds), new MainCallback(mainActivity, 1));
        }
    }
}
