/*
 * Handles the replies to three requests made by MyAccountActivity, chosen by type: 0 loads the
 * balance, 1 loads the charge list and builds or refreshes the ChargeAdapter, and any other value
 * handles an order reply. Types 0 and 1 run side by side and share one progress view, which stops
 * only once both have finished. The order branch dispatches on the activity's mode and token,
 * which MyAccountClickListener sets before it sends the order. The list branch writes chargeGold,
 * helper, retryCount and visible, which that listener reads later.
 */
package account.handlers;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCallback;
import app.ui.adapter.ChargeAdapter;

import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.model.AccountInfo;
import com.dx.ttchat.model.ChargeGold;
import com.dx.ttchat.model.ChargeItem;
import com.dx.ttchat.model.PayOrderInfo;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import app.pay.PayTask2;

import app.upload.OssUploader;

import app.callback.CallbackDispatcher;

import app.dialog.FirstRechargeDialog;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class MyAccountCallback extends ApiCallback {
    public final MyAccountActivity activity;
    /**
     * Fixed at construction and used to pick the branch in every callback; any value other than 0
     * or 1 means the order request.
     */
    public final int type;

    public MyAccountCallback(MyAccountActivity myAccountActivity, int i) {
        this.type = i;
        this.activity = myAccountActivity;
    }

    private void placeholderOne() {
    }

    private void placeholderTwo() {
    }

    @Override
    public void onAfter() {
        switch (this.type) {
            case 0:
                // loading marks that the type 0 request has ended, and refreshing marks type 1;
                // whichever ends second finds the other flag set and stops the shared spinner.
                this.activity.loading = true;
                if (this.activity.refreshing) {
                    ((ProgressView) this.activity.binding.femaleRadio).stopRotation();
                    return;
                }
                return;
            case 1:
                this.activity.refreshing = true;
                if (this.activity.loading) {
                    ((ProgressView) this.activity.binding.femaleRadio).stopRotation();
                    return;
                }
                return;
            // Only the order request starts the spinner, in onBefore, so it stops it without
            // checking any flag.
            default:
                ((ProgressView) this.activity.binding.femaleRadio).stopRotation();
                return;
        }
    }

    @Override
    public void onBefore() {
        switch (this.type) {
            case 0:
            case 1:
                return;
            default:
                ((ProgressView) this.activity.binding.femaleRadio).startRotation();
                return;
        }
    }

    @Override
    public boolean onFailure(Call call, XtomResult result) {
        // Every type only logs a warning and returns false; no activity state is changed here.
        switch (this.type) {
            case 0:
                this.activity.log_w("onFailure");
                return false;
            case 1:
                this.activity.log_w("onFailure");
                return false;
            default:
                this.activity.log_w("onFailure");
                return false;
        }
    }

    @Override
    public void onSuccess(Call call, List list) {
        switch (this.type) {
            case 0:
                AccountInfo info = (AccountInfo) list.get(0);
                this.activity.accountInfo = info;
                ((TextView) this.activity.binding.footerView).setText(String.valueOf(this.activity.accountInfo.getMine_balance()));
                return;
            case 1:
                ChargeGold chargeGold = (ChargeGold) list.get(0);
                this.activity.chargeGold = chargeGold;
                List chargeItemList = chargeGold.getList();
                // A null or empty list skips the split, so retryCount and visible keep whatever
                // values they held before. Otherwise the same list object is rewritten in place,
                // so chargeGold.getList() and the adapter see the new order.
                if (!this.activity.isListNull(chargeItemList)) {
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    for (ChargeItem chargeItem : (List<ChargeItem>) chargeItemList) {
                        // An item counts as a pack only if its property bag exists and both
                        // getProduct_id() and getActive() are above zero; a bag with product id 5
                        // but active 0 stays a plain item.
                        if (chargeItem.getProperty_bag() == null || chargeItem.getProperty_bag().getProduct_id() <= 0 || chargeItem.getProperty_bag().getActive() <= 0) {
                            arrayList2.add(chargeItem);
                        } else {
                            arrayList.add(chargeItem);
                        }
                    }
                    // retryCount becomes the number of pack items and visible is true exactly when
                    // there is at least one. The adapter's headerCount and the index mapping in
                    // MyAccountClickListener both depend on these values.
                    this.activity.retryCount = arrayList.size();
                    MyAccountActivity myAccountActivity = this.activity;
                    if (myAccountActivity.retryCount > 0) {
                        myAccountActivity.visible = true;
                    } else {
                        myAccountActivity.visible = false;
                    }
                    // Pack items go first, the plain items after them
                    chargeItemList.clear();
                    if (this.activity.visible) {
                        chargeItemList.addAll(arrayList);
                    }
                    if (arrayList2.size() > 0) {
                        chargeItemList.addAll(arrayList2);
                    }
                }
                MyAccountActivity myAccountActivity2 = this.activity;
                // The analytics event fires at most once for this activity, since nothing here
                // clears verified.
                if (myAccountActivity2.visible && !myAccountActivity2.verified) {
                    myAccountActivity2.verified = true;
                    MobclickAgent.onEvent(MyAccountActivity.getOwnerActivity1(myAccountActivity2), "first_recharge_page_show_count");
                }
                // With no packs shown, a stored value of 1 under charge_pack_state_ plus the user
                // id is reset to 0; any other stored value is left alone.
                if (!this.activity.visible) {
                    MMKV generalCache2 = MMKV.defaultMMKV();
                    StringBuilder sb = new StringBuilder();
                    sb.append("charge_pack_state_");
                    sb.append(this.activity.getLoginUser().getUser_id());
                    if (generalCache2.decodeInt(sb.toString(), 0) == 1) {
                        generalCache2.encode(sb.toString(), 0);
                    }
                }
                // The adapter is built only once. On creation it gets both listeners (type 0 for
                // item taps, type 1 for bonus taps) and packEndTime. Later replies only swap the
                // items, reset selection and highlight to 0, and update countingDown and
                // headerCount.
                ChargeAdapter chargeAdapter = this.activity.helper;
                if (chargeAdapter == null) {
                    chargeAdapter = new ChargeAdapter(this.activity, this.activity.chargeGold.getList());
                    this.activity.helper = chargeAdapter;
                    chargeAdapter.selectedIndex = 0;
                    chargeAdapter.countingDown = this.activity.visible;
                    this.activity.helper.headerCount = this.activity.retryCount;
                    chargeAdapter.endTimeMillis = this.activity.packEndTime;
                    chargeAdapter.highlightIndex = 0;
                    chargeAdapter.itemClickListener = new MyAccountClickListener(this.activity, 0);
                    this.activity.helper.bonusClickListener = new MyAccountClickListener(this.activity, 1);
                    ((RecyclerView) this.activity.binding.otherRadio).setAdapter(this.activity.helper);
                } else {
                    chargeAdapter.items = this.activity.chargeGold.getList();
                    this.activity.helper.notifyDataSetChanged();
                    this.activity.helper.selectedIndex = 0;
                    this.activity.helper.countingDown = this.activity.visible;
                    this.activity.helper.headerCount = this.activity.retryCount;
                    this.activity.helper.highlightIndex = 0;
                    this.activity.helper.notifyDataSetChanged();
                }
                // Posted after every list reply, whether the adapter was new or reused.
                this.activity.handler.post(this.activity.pendingRunnable);
                return;
            default:
                MyAccountActivity myAccountActivity3 = this.activity;
                // Mode 0 pays with the PayOrderInfo itself and mode 1 uses only its order string;
                // any other mode skips the payment step and goes straight to the success handling.
                if (myAccountActivity3.mode == 0) {
                    PayOrderInfo orderInfo = (PayOrderInfo) list.get(0);
                    if (orderInfo != null) {
                        // Created on first use and kept on the activity, so later orders reuse the
                        // same instance with statusListener.
                        if (myAccountActivity3.releasable == null) {
                            myAccountActivity3.releasable = new PayTask2(myAccountActivity3, myAccountActivity3.statusListener);
                        }
                        this.activity.releasable.pay(orderInfo);
                        return;
                    }
                    return;
                } else if (myAccountActivity3.mode == 1) {
                    String token = ((PayOrderInfo) list.get(0)).getOrder_string();
                    if (token != null) {
                        if (this.activity.tracker == null) {
                            this.activity.tracker = new OssUploader(this.activity, this.activity.statusListener);
                        }
                        this.activity.tracker.startWorker(token);
                        return;
                    }
                    return;
                } else {
                    // When isNull(token) holds, event_recharge_ok is posted with 0; otherwise it
                    // is posted with the token's integer value, so token "3" posts 3.
                    if (this.activity.isNull(myAccountActivity3.token)) {
                        CallbackDispatcher.getInstance().postToSubjects(0, "event_recharge_ok");
                    } else {
                        CallbackDispatcher.getInstance().postToSubjects(Integer.parseInt(this.activity.token), "event_recharge_ok");
                    }
                    // Token "1", set for a pack purchase, shows FirstRechargeDialog; any other
                    // token shows a toast. The account and wallet reloads run in both cases.
                    if ("1".equals(this.activity.token)) {
                        new FirstRechargeDialog().show(this.activity.getSupportFragmentManager(), "ChargePackOkDialog");
                    } else {
                        ToastUtil.show("支付成功");
                    }
                    this.activity.loadAccountInfo();
                    this.activity.loadWalletInfo();
                    return;
                }
        }
    }
}
