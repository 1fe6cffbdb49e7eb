/*
 * Hears how a payment that a dialog started ended (kind 14: the gift-pack dialog): paid, it says
 * so, marks the pack bought, tells the main screen (event_charge_pack_dialog_pay_ok) and closes the
 * dialog; failed, it shows the reason; backed out, it says the payment was cancelled, closes the
 * dialog and has the main screen offer the pack again with the chosen way to pay
 * (event_charge_pack_dialog_pay_fail). Posted as a task, it only reports that it ran.
 */
package app.task;

import android.util.Log;

import app.callback.CallbackDispatcher;
import app.dialog.ChargePackDialog;
import listener.ActionListener;
import toast.ToastUtil;

public class PendingTask implements Runnable, ActionListener {
    public final Object target;
    public final int kind;

    public PendingTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("PendingTask", "kind " + kind + " on " + (target == null ? "null" : target.getClass().getSimpleName()));
    }

    @Override
    public void notifyComplete() {
        if (kind == 14) {
            ((ChargePackDialog) target).purchased = true;
            CallbackDispatcher.getInstance().postToSubjects(0, "event_charge_pack_dialog_pay_ok");
        }
        ToastUtil.show("充值成功");
        ((ChargePackDialog) target).dismiss();
    }

    @Override
    public void notifyError(String error) {
        ToastUtil.show(error);
    }

    @Override
    public void notifyClose() {
        ToastUtil.show("取消支付");
        if (kind == 14) {
            ChargePackDialog dialog = (ChargePackDialog) target;
            dialog.dismissReason = 2;
            dialog.dismiss();
            CallbackDispatcher.getInstance().postToSubjects(dialog.pendingIndex, "event_charge_pack_dialog_pay_fail");
        }
    }
}
