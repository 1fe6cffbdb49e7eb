/*
 * The clicks of the recharge screen (ChargeGoldActivity) by kind: 0 opens the gold records
 * (GoldIconRecordActivity); 1 and 2 choose the pay way, WeChat (payType 0) or Alipay (payType 1),
 * and move the check mark to that row; 3 orders the chosen item with the chosen pay way (the reply
 * goes to ServerCallback kind 1); 4 opens the recharge notes page (WebInit's web_coin); 5 reloads
 * the charge items; 6, a charge item of the list (its tag holds the position), selects it.
 */
package gold;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.api.ApiClient;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.goldicon.ChargeGoldActivity;
import com.dx.ttchat.activity.goldicon.GoldIconRecordActivity;
import com.dx.ttchat.model.ChargeItem;
import com.dx.ttchat.model.WebInit;
import com.tencent.mmkv.MMKV;

import retrofit2.Call;
import toast.ToastUtil;

public final class TabClickListener implements View.OnClickListener {
    public final ChargeGoldActivity activity;
    public final int kind;

    public TabClickListener(ChargeGoldActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, GoldIconRecordActivity.class));
                return;
            case 1:
                activity.payType = 0;
                ((ImageView) activity.binding.matrixValues).setVisibility(View.VISIBLE);
                ((ImageView) activity.binding.skewMatrix).setVisibility(View.GONE);
                return;
            case 2:
                activity.payType = 1;
                ((ImageView) activity.binding.skewMatrix).setVisibility(View.VISIBLE);
                ((ImageView) activity.binding.matrixValues).setVisibility(View.GONE);
                return;
            case 3: {
                if (activity.chargeModel == null || activity.chargeModel.items == null
                        || activity.chargeModel.items.isEmpty()) {
                    ToastUtil.show("请选择充值金额");
                    return;
                }
                ChargeItem item = (ChargeItem) activity.chargeModel.items.get(activity.chargeModel.selectedIndex);
                // The order type as the recharge dialog sends it: a live property bag, a first
                // purchase, a present item, else a plain recharge.
                String type;
                if (item.getProperty_bag() != null && item.getProperty_bag().getProduct_id() > 0
                        && item.getProperty_bag().getActive() > 0) {
                    type = "1";
                } else if (item.getIs_first() == 1) {
                    type = "2";
                } else if (item.getIs_present() == 1) {
                    type = "3";
                } else {
                    type = "0";
                }
                String payWay = activity.payType == 0 ? "1" : "2";
                activity.getDataFromServer((Call) ApiClient.getInstance().getService().createOrder(null, payWay,
                        item.getProduct_id(), type), new ServerCallback(activity, 1));
                return;
            }
            case 4: {
                WebInit webInit = (WebInit) MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
                if (webInit != null) {
                    CommonWebActivity.start(activity, webInit.getWeb_coin());
                }
                return;
            }
            case 5:
                activity.getDataFromServer((Call) ApiClient.getInstance().getService().getChargeGold(""),
                        new ServerCallback(activity, 0));
                return;
            default: {
                int position = (Integer) view.getTag();
                if (activity.chargeModel != null && activity.chargeModel.selectedIndex != position) {
                    activity.chargeModel.selectedIndex = position;
                    activity.chargeModel.notifyDataSetChanged();
                }
            }
        }
    }
}
