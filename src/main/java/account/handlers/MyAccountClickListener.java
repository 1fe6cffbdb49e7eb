/*
 * Routes every tap on the MyAccountActivity screen through one listener, chosen by type. Item and
 * bonus taps move the ChargeAdapter's selection, and three rows pick the payment mode. Type 7
 * turns the current selection into a createOrder request whose reply goes to MyAccountCallback
 * type 2. This branch reads helper, chargeGold and retryCount, which MyAccountCallback type 1
 * wrote, and writes token, which the order branch reads back. The remaining types close the
 * screen, open the detail or web page, or ask for customer service.
 */
package account.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.api.ApiClient;
import app.ui.adapter.ChargeAdapter;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.account.AccountDetailActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.model.ChargeItem;
import com.dx.ttchat.model.WebInit;
import com.dx.ttchat.util.AppDataCache;
import com.tencent.mmkv.MMKV;

import retrofit2.Call;

public final class MyAccountClickListener implements View.OnClickListener {
    public final MyAccountActivity activity;
    /**
     * Values above 8 all fall through to the customer service request.
     */
    public final int type;

    public MyAccountClickListener(MyAccountActivity myAccountActivity, int i) {
        this.type = i;
        this.activity = myAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        MyAccountActivity myAccountActivity = this.activity;
        switch (this.type) {
            case 0:
                // The tapped view's tag holds its adapter position as an Integer, and that
                // position becomes the selected index.
                Integer num = (Integer) view.getTag();
                myAccountActivity.helper.selectedIndex = num;
                myAccountActivity.helper.notifyDataSetChanged();
                return;
            case 1:
                // A bonus tap moves the highlight to the tag's index and resets selectedIndex to
                // 0, the position that type 7 maps to the highlighted pack.
                Integer num2 = (Integer) view.getTag();
                myAccountActivity.helper.highlightIndex = num2;
                myAccountActivity.helper.selectedIndex = 0;
                myAccountActivity.helper.notifyDataSetChanged();
                return;
            case 2:
                myAccountActivity.finish();
                return;
            case 3:
                Context context = MyAccountActivity.getHostActivity(myAccountActivity);
                int tabIndex = AccountDetailActivity.defaultTab;
                context.startActivity(new Intent(context, AccountDetailActivity.class));
                return;
            case 4:
                // Each payment row sets mode 0, 1 or 2 for the first, second or third row and
                // swaps the backgrounds so only the chosen row shows its check.
                myAccountActivity.mode = 0;
                ((RelativeLayout) myAccountActivity.binding.appBar).setBackgroundResource(2131231048);
                ((ImageView) myAccountActivity.binding.coverImage).setVisibility(View.VISIBLE);
                ((RelativeLayout) myAccountActivity.binding.bottomPanel).setBackgroundResource(2131230961);
                ((ImageView) myAccountActivity.binding.checkBox).setVisibility(View.GONE);
                ((RelativeLayout) myAccountActivity.binding.sidePanel).setBackgroundResource(2131230961);
                ((ImageView) myAccountActivity.binding.closeButton).setVisibility(View.GONE);
                return;
            case 5:
                myAccountActivity.mode = 1;
                ((RelativeLayout) myAccountActivity.binding.appBar).setBackgroundResource(2131230961);
                ((ImageView) myAccountActivity.binding.coverImage).setVisibility(View.GONE);
                ((RelativeLayout) myAccountActivity.binding.bottomPanel).setBackgroundResource(2131231048);
                ((ImageView) myAccountActivity.binding.checkBox).setVisibility(View.VISIBLE);
                ((RelativeLayout) myAccountActivity.binding.sidePanel).setBackgroundResource(2131230961);
                ((ImageView) myAccountActivity.binding.closeButton).setVisibility(View.GONE);
                return;
            case 6:
                myAccountActivity.mode = 2;
                ((RelativeLayout) myAccountActivity.binding.appBar).setBackgroundResource(2131230961);
                ((ImageView) myAccountActivity.binding.coverImage).setVisibility(View.GONE);
                ((RelativeLayout) myAccountActivity.binding.bottomPanel).setBackgroundResource(2131230961);
                ((ImageView) myAccountActivity.binding.checkBox).setVisibility(View.GONE);
                ((RelativeLayout) myAccountActivity.binding.sidePanel).setBackgroundResource(2131231048);
                ((ImageView) myAccountActivity.binding.closeButton).setVisibility(View.VISIBLE);
                return;
            case 7:
                ChargeAdapter chargeAdapter = myAccountActivity.helper;
                // Nothing happens until the charge list reply has built the adapter.
                if (chargeAdapter != null) {
                    // Mode 0 sends "1", mode 1 sends "2" and any other mode sends "7" as
                    // createOrder's second argument.
                    String user_id = myAccountActivity.mode == 0 ? "1" : myAccountActivity.mode == 1 ? "2" : "7";
                    int i3 = chargeAdapter.selectedIndex;
                    // With pack items, position 0 holds the chosen pack and the other items follow the packs in the list
                    if (myAccountActivity.retryCount > 0) {
                        if (i3 == 0) {
                            i3 = chargeAdapter.highlightIndex;
                        } else {
                            i3 = (i3 + myAccountActivity.retryCount) - 1;
                        }
                    }
                    ChargeItem chargeItem = (ChargeItem) myAccountActivity.chargeGold.getList().get(i3);
                    // Uses the same pack test as MyAccountCallback. A pack sets token "1" and
                    // stores its property bag in AppDataCache. Otherwise is_first gives "2", then
                    // is_present gives "3", and anything else gives "0".
                    if (chargeItem.getProperty_bag() == null || chargeItem.getProperty_bag().getProduct_id() <= 0 || chargeItem.getProperty_bag().getActive() <= 0) {
                        if (chargeItem.getIs_first() == 1) {
                            myAccountActivity.token = "2";
                        } else {
                            if (chargeItem.getIs_present() == 1) {
                                myAccountActivity.token = "3";
                            } else {
                                myAccountActivity.token = "0";
                            }
                        }
                    } else {
                        myAccountActivity.token = "1";
                        AppDataCache.getInstance().chargePack = chargeItem.getProperty_bag();
                    }
                    // token must be set on the activity before the request, because the order
                    // reply reads it to choose the event code and the dialog or toast.
                    myAccountActivity.getDataFromServer((Call) ApiClient.getInstance().getApi().createOrder(null, user_id, chargeItem.getProduct_id(), myAccountActivity.token), new MyAccountCallback(myAccountActivity, 2));
                    return;
                }
                return;
            case 8:
                WebInit webInit = (WebInit) MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
                CommonWebActivity.start(MyAccountActivity.getRootActivity(myAccountActivity), webInit.getWeb_coin());
                return;
            default:
                // The button stays unclickable until PrivateChatCallback's onAfter turns it back
                // on, so repeated taps cannot stack requests.
                myAccountActivity.binding.genderGroup.setClickable(false);
                myAccountActivity.getDataFromServer((Call) ApiClient.getInstance().getApi().getCustomerService(null), new PrivateChatCallback(myAccountActivity));
                return;
        }
    }
}
