/*
 * Replies of the recharge screen (ChargeGoldActivity) by kind, the spinner turning meanwhile:
 * 0, getChargeGold: the balance is shown and the charge items fill the grid (a ChargeAdapter whose
 * item clicks are TabClickListener kind 6, the first item chosen); 1, createOrder: the order goes
 * to WeChat (payType 0) or Alipay (payType 1), both reporting to the screen's pay listener
 * (pageHandler).
 */
package gold;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.api.ApiCallback;
import app.pay.PayTask2;
import app.ui.adapter.ChargeAdapter;
import app.upload.OssUploader;

import com.dx.ttchat.activity.goldicon.ChargeGoldActivity;
import com.dx.ttchat.model.ChargeGold;
import com.dx.ttchat.model.PayOrderInfo;
import com.dx.ttchat.view.ProgressView;

import retrofit2.Call;

public final class ServerCallback extends ApiCallback {
    public final ChargeGoldActivity activity;
    public final int kind;

    public ServerCallback(ChargeGoldActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBefore() {
        ((ProgressView) activity.binding.skewAxis).startRotation();
    }

    @Override
    public void onAfter() {
        ((ProgressView) activity.binding.skewAxis).stopRotation();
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
            ChargeAdapter adapter = new ChargeAdapter(activity, chargeGold.getList());
            adapter.itemClickListener = new TabClickListener(activity, 6);
            adapter.highlightIndex = 0;
            adapter.selectedIndex = 0;
            activity.chargeModel = adapter;
            ((RecyclerView) activity.binding.startOpacity).setAdapter(adapter);
            return;
        }
        PayOrderInfo order = (PayOrderInfo) list.get(0);
        if (order == null) {
            return;
        }
        if (activity.payType == 0) {
            new PayTask2(activity, activity.pageHandler).pay(order);
        } else {
            OssUploader alipay = new OssUploader(activity, activity.pageHandler);
            activity.goldSubscription = alipay;
            alipay.startWorker(order.getOrder_string());
        }
    }
}
