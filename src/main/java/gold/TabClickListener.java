/*
 * The clicks of the recharge screen (ChargeGoldActivity), by kind: 0 the records link (account
 * details); 1 and 2 the two pay ways (Alipay, WeChat: the chosen row is highlighted and checked);
 * 3 the pay button, which orders the chosen product in the chosen way; 4 and 5 the two help links
 * (the coin page); 6 a product of the grid (its position is the row's tag).
 */
package gold;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.account.AccountDetailActivity;
import com.dx.ttchat.activity.goldicon.ChargeGoldActivity;
import com.dx.ttchat.model.ChargeItem;
import com.dx.ttchat.model.WebInit;
import com.tencent.mmkv.MMKV;

import app.api.ApiClient;
import retrofit2.Call;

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
                activity.startActivity(new Intent(activity, AccountDetailActivity.class));
                return;
            case 1:
                choosePayWay(1);
                return;
            case 2:
                choosePayWay(0);
                return;
            case 3:
                order();
                return;
            case 4:
            case 5: {
                WebInit webInit = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
                if (webInit != null) {
                    CommonWebActivity.start(activity, webInit.getWeb_coin());
                }
                return;
            }
            default: {
                Object tag = view.getTag();
                if (tag instanceof Integer && activity.chargeModel != null) {
                    activity.chargeModel.selectedIndex = (Integer) tag;
                    activity.chargeModel.highlightIndex = (Integer) tag;
                    activity.chargeModel.notifyDataSetChanged();
                }
            }
        }
    }

    /** 0 WeChat (the first row), 1 Alipay (the second row). */
    private void choosePayWay(int payType) {
        activity.payType = payType;
        boolean first = payType == 0;
        ((RelativeLayout) activity.binding.matrix).setBackgroundResource(first ? 2131231048 : 2131230961);
        ((ImageView) activity.binding.skewMatrix).setVisibility(first ? View.VISIBLE : View.GONE);
        ((RelativeLayout) activity.binding.rotationMatrix).setBackgroundResource(first ? 2131230961 : 2131231048);
        ((ImageView) activity.binding.matrixValues).setVisibility(first ? View.GONE : View.VISIBLE);
    }

    private void order() {
        if (activity.chargeGold == null || activity.chargeModel == null
                || activity.chargeGold.getList() == null || activity.chargeGold.getList().isEmpty()) {
            return;
        }
        int index = Math.min(activity.chargeModel.selectedIndex, activity.chargeGold.getList().size() - 1);
        ChargeItem item = activity.chargeGold.getList().get(index);
        String payWay = activity.payType == 0 ? "1" : activity.payType == 1 ? "2" : "7";
        String kind = item.getIs_first() == 1 ? "2" : item.getIs_present() == 1 ? "3" : "0";
        Call call = (Call) ApiClient.getInstance().getApi().createOrder(null, payWay, item.getProduct_id(), kind);
        activity.getDataFromServer(call, new ServerCallback(activity, 1));
    }
}
