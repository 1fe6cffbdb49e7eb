/*
 * Hears how a payment that the recharge dialog (RechargeDialog, kind 13) started ended, as
 * PendingTask does for the gift-pack dialog; a completed recharge is also announced on
 * "event_recharge_ok" (subject 1), so the screens showing the balance reload it.
 */
package helper;

import app.callback.CallbackDispatcher;
import app.task.PendingTask;

public class DialogTask extends PendingTask {
    public DialogTask(Object target, int kind) {
        super(target, kind);
    }

    @Override
    public void notifyComplete() {
        CallbackDispatcher.getInstance().postToSubjects(1, "event_recharge_ok");
        super.notifyComplete();
    }
}
