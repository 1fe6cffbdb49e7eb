/*
 * Hears how a payment that a dialog started ended (kind 14: the gift-pack dialog): paid, it says
 * so and closes the dialog; failed, it shows the reason; backed out, it says the payment was
 * cancelled. Posted as a task, it only reports that it ran.
 */
package app.task;

import android.util.Log;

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
    }
}
