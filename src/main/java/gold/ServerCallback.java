/*
 * The server replies of the recharge screen (ChargeGoldActivity), by kind: kind 0 is the charge
 * list, which fills the grid (the first product chosen) and the balance; kind 1 is a created order,
 * paid by the chosen way: WeChat (payType 0) through PayTask2, Alipay (1) through the order
 * string worker, any other way needs no client step and reports the recharge at once. The
 * payment's outcome (listener) announces a recharge on "event_recharge_ok" and reports failures.
 */
package gold;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.activity.goldicon.ChargeGoldActivity;
import com.dx.ttchat.model.ChargeGold;
import com.dx.ttchat.model.PayOrderInfo;

import java.util.List;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;
import app.pay.PayTask2;
import app.ui.adapter.ChargeAdapter;
import app.upload.OssUploader;
import listener.ActionListener;
import retrofit2.Call;
import toast.ToastUtil;

public final class ServerCallback extends ApiCallback {
    public final ChargeGoldActivity activity;
    public final int kind;

    /** How the payment started from an order ended. */
    final ActionListener payListener = new ActionListener() {
        @Override
        public void notifyClose() {
            ToastUtil.show("取消支付");
        }

        @Override
        public void notifyComplete() {
            ToastUtil.show("充值成功");
            CallbackDispatcher.getInstance().postToSubjects(1, "event_recharge_ok");
        }

        @Override
        public void notifyError(String error) {
            ToastUtil.show(error);
        }
    };

    public ServerCallback(ChargeGoldActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBefore() {
        ((com.dx.ttchat.view.ProgressView) activity.binding.skewAxis).startRotation();
    }

    @Override
    public void onAfter() {
        ((com.dx.ttchat.view.ProgressView) activity.binding.skewAxis).stopRotation();
    }

    @Override
    public void onSuccess(Call call, List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (kind == 0) {
            ChargeGold chargeGold = (ChargeGold) list.get(0);
            activity.chargeGold = chargeGold;
            ((TextView) activity.binding.scale).setText(chargeGold.getGold_coin_balance());
            if (activity.chargeModel == null) {
                ChargeAdapter adapter = new ChargeAdapter(activity, chargeGold.getList());
                adapter.selectedIndex = 0;
                adapter.highlightIndex = 0;
                adapter.itemClickListener = new TabClickListener(activity, 6);
                activity.chargeModel = adapter;
                ((RecyclerView) activity.binding.startOpacity).setAdapter(adapter);
            } else {
                activity.chargeModel.items = chargeGold.getList();
                activity.chargeModel.notifyDataSetChanged();
            }
            return;
        }
        PayOrderInfo order = (PayOrderInfo) list.get(0);
        if (activity.payType == 0) {
            if (activity.releasable == null) {
                activity.releasable = new PayTask2(activity, payListener);
            }
            activity.releasable.pay(order);
        } else if (activity.payType == 1) {
            if (order.getOrder_string() != null) {
                if (activity.goldSubscription == null) {
                    activity.goldSubscription = new OssUploader(activity, payListener);
                }
                activity.goldSubscription.startWorker(order.getOrder_string());
            }
        } else {
            payListener.notifyComplete();
        }
    }
}
