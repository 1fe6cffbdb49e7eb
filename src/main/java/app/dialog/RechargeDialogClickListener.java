/*
 * Handles clicks for RechargeDialog. There is one instance per clickable view, and the action
 * number picks the behavior. Actions 0 and 1 change the selection held in both the dialog and its
 * ChargeAdapter. Actions 2 to 4 switch among three tabs through pageIndex. Action 5 turns the
 * current choice into a createOrder request, 6 posts a close event and dismisses, 7 opens the
 * web_coin page, and any other action reloads the charge items. All state is read and written
 * directly on the dialog's public fields, so those fields must already be set when a click
 * arrives.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.ui.adapter.ChargeAdapter;

import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.model.ChargeItem;
import com.dx.ttchat.model.WebInit;
import com.tencent.mmkv.MMKV;

/* ========== 充值Dialog（RechargeDialog）点击实现 ========== */
public final class RechargeDialogClickListener implements View.OnClickListener {
    public final int action;
    public final RechargeDialog dialog;

    public RechargeDialogClickListener(RechargeDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RechargeDialog dialog = this.dialog;
        switch (action) {
            case 0:
                {
                    // The view's tag holds an item position. It becomes highlightIndex, and
                    // selectedAmount and selectedIndex both return to 0, the slot that case 5
                    // resolves through highlightIndex.
                    Integer tag = (Integer) v.getTag();
                    ChargeAdapter adapter = dialog.adapter;
                    adapter.highlightIndex = tag;
                    dialog.selectedAmount = 0;
                    adapter.selectedIndex = 0;
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                {
                    // 选中充值项
                    int index = (Integer) v.getTag();
                    int selected = dialog.selectedAmount;
                    // A tap on the index that is already selected changes nothing and skips the
                    // redraw.
                    if (selected != index) {
                        int pos = index;
                        dialog.selectedAmount = pos;
                        ChargeAdapter adapter = dialog.adapter;
                        adapter.selectedIndex = pos;
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 2:
                {
                    // Tab 0 gets the active background and a visible check. The other two get the
                    // inactive background and hidden checks. Cases 3 and 4 repeat this pattern for
                    // tabs 1 and 2.
                    dialog.pageIndex = 0;
                    ((RelativeLayout) dialog.binding.refreshLayout).setBackgroundResource(2131231048);
                    ((ImageView) dialog.binding.selectorTable).setVisibility(View.VISIBLE);
                    ((RelativeLayout) dialog.binding.avatarButton).setBackgroundResource(2131230961);
                    ((ImageView) dialog.binding.iconImage).setVisibility(View.GONE);
                    ((RelativeLayout) dialog.binding.bottomView).setBackgroundResource(2131230961);
                    ((ImageView) dialog.binding.contentText).setVisibility(View.GONE);
                }
                break;
            case 3:
                {
                    dialog.pageIndex = 1;
                    ((RelativeLayout) dialog.binding.refreshLayout).setBackgroundResource(2131230961);
                    ((ImageView) dialog.binding.selectorTable).setVisibility(View.GONE);
                    ((RelativeLayout) dialog.binding.avatarButton).setBackgroundResource(2131231048);
                    ((ImageView) dialog.binding.iconImage).setVisibility(View.VISIBLE);
                    ((RelativeLayout) dialog.binding.bottomView).setBackgroundResource(2131230961);
                    ((ImageView) dialog.binding.contentText).setVisibility(View.GONE);
                }
                break;
            case 4:
                {
                    dialog.pageIndex = 2;
                    ((RelativeLayout) dialog.binding.refreshLayout).setBackgroundResource(2131230961);
                    ((ImageView) dialog.binding.selectorTable).setVisibility(View.GONE);
                    ((RelativeLayout) dialog.binding.avatarButton).setBackgroundResource(2131230961);
                    ((ImageView) dialog.binding.iconImage).setVisibility(View.GONE);
                    ((RelativeLayout) dialog.binding.bottomView).setBackgroundResource(2131231048);
                    ((ImageView) dialog.binding.contentText).setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                {
                    ChargeAdapter adapter = dialog.adapter;
                    if (adapter != null) {
                        String s;
                        // pageIndex maps to the second createOrder argument: 0 gives "1", 1 gives
                        // "2", and any other value gives "7".
                        if (dialog.pageIndex == 0) {
                            s = "1";
                        } else if (dialog.pageIndex == 1) {
                            s = "2";
                        } else {
                            s = "7";
                        }
                        // With retryCount at 0 or below, selectedAmount is the items index. Above
                        // 0, a selectedAmount of 0 means highlightIndex, and any other value is
                        // shifted. For example, retryCount 2 and selectedAmount 3 give 3 + 2 - 1 =
                        // 4.
                        int index = dialog.retryCount;
                        if (index > 0) {
                            index = dialog.selectedAmount;
                            if (index == 0) {
                                index = adapter.highlightIndex;
                            } else {
                                index = index + dialog.retryCount - 1;
                            }
                        } else {
                            index = dialog.selectedAmount;
                        }
                        // The computed index must be within dialog.items.
                        ChargeItem item = (ChargeItem) dialog.items.get(index);
                        // payload is reset and then set by the first matching rule: a property bag
                        // with a positive product id and positive active gives "1", a
                        // first-purchase item gives "2", a present item gives "3", and anything
                        // else gives "0".
                        dialog.payload = null;
                        if (item.getProperty_bag() != null
                                && item.getProperty_bag().getProduct_id() > 0
                                && item.getProperty_bag().getActive() > 0) {
                            dialog.payload = "1";
                        } else if (item.getIs_first() == 1) {
                            dialog.payload = "2";
                        } else if (item.getIs_present() == 1) {
                            dialog.payload = "3";
                        } else {
                            dialog.payload = "0";
                        }
                        // The order response goes to ChargeDialogCallback with action 0.
                        dialog.getDataFromServer(
                                ApiClient.getInstance().getService().createOrder(null, s, item.getProduct_id(), dialog.payload),
                                new ChargeDialogCallback(dialog, 0));
                    }
                    // Cleared even when the adapter is null and no order is sent.
                    dialog.defaultChecked = false;
                }
                break;
            case 6:
                // Only when outOfMoney is set does the close event carry defaultChecked; otherwise
                // it always carries false.
                if (dialog.outOfMoney) {
                    CallbackDispatcher.getInstance().postToSubjects(dialog.defaultChecked, "event_close_recharge_dialog");
                } else {
                    CallbackDispatcher.getInstance().postToSubjects(false, "event_close_recharge_dialog");
                }
                // Dismissed after the event is posted.
                dialog.dismiss();
                break;
            case 7:
                // Reads WebInit from the default MMKV store under "webInit", so that value must
                // have been stored before this click.
                WebInit webInit = (WebInit) MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
                CommonWebActivity.start(dialog.getContext(), webInit.getWeb_coin());
                break;
            default:
                ((TextView) dialog.binding.extraView).setClickable(false);
                dialog.getDataFromServer(
                        ApiClient.getInstance().getService().getChargeItems(null),
                        new ChargeListCallback(dialog));
                break;
        }
    }
}
