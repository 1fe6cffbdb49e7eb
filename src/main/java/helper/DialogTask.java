/*
 * Hears how a payment that the recharge dialog (RechargeDialog, kind 13) started ended, as
 * PendingTask does for the gift-pack dialog: a completed recharge is announced on
 * "event_recharge_ok" (subject 1), so the screens showing the balance reload it, and the dialog
 * says 充值成功 and closes; a failed or cancelled one is told as PendingTask tells it.
 */
package helper;

import app.callback.CallbackDispatcher;
import app.dialog.RechargeDialog;
import app.task.PendingTask;
import toast.ToastUtil;

public class DialogTask extends PendingTask {
    public DialogTask(Object target, int kind) {
        super(target, kind);
    }

    @Override
    public void notifyComplete() {
        CallbackDispatcher.getInstance().postToSubjects(1, "event_recharge_ok");
        ToastUtil.show("充值成功");
        ((RechargeDialog) target).dismiss();
    }
}
