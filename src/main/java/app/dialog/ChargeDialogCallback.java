/*
 * Handles two requests of a RechargeDialog, chosen by kind: 0 handles a placed order, and any
 * other kind loads the recharge item list. Both kinds spin the dialog's progress view between
 * onBefore and onAfter, and both return false from onFailure. Results are read from list.get(0),
 * so each success path expects at least one element. All state lives on the fragment, which this
 * callback reads and writes directly: the payment workers, the paying and packing flags,
 * retryCount, items and the adapter.
 */
package app.dialog;

import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.model.ChargeGold;
import com.dx.ttchat.model.ChargeItem;
import com.dx.ttchat.model.PayOrderInfo;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;
import app.pay.PayTask2;
import app.ui.adapter.ChargeAdapter;
import app.upload.OssUploader;
import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class ChargeDialogCallback extends ApiCallback {
    public final int kind;

    @Override
    public final void onAfter() {
        switch (kind) {
            case 0:

                ((ProgressView) fragment.binding.progressView).stopRotation();
                return;

            default:

                ((ProgressView) fragment.binding.progressView).stopRotation();
                return;
        }
    }

    @Override
    public final void onBefore() {
        switch (kind) {
            case 0:

                ((ProgressView) fragment.binding.progressView).startRotation();
                return;

            default:

                ((ProgressView) fragment.binding.progressView).startRotation();
                return;
        }
    }

    @Override
    public final boolean onFailure(Call call, XtomResult result) {
        switch (kind) {
            case 0:

                return false;

            default:

                return false;
        }
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (kind) {
            case 0:

                // pageIndex picks the channel: 0 passes the PayOrderInfo to a PayTask2, 1 passes
                // its order string to the OssUploader, and any other value treats the recharge as
                // already done.
                if (fragment.pageIndex == 0) {
                    PayOrderInfo wechatOrder = (PayOrderInfo) list.get(0);
                    if (wechatOrder != null) {
                        // The worker is created once per dialog and reused for later orders, with
                        // fragment.refreshTask as its callback.
                        if (fragment.worker == null) {
                            fragment.worker = new PayTask2(fragment.getContext(), fragment.refreshTask);
                        }
                        fragment.worker.pay(wechatOrder);
                    }
                } else if (fragment.pageIndex == 1) {
                    String orderString = ((PayOrderInfo) list.get(0)).getOrder_string();
                    if (orderString != null) {
                        if (fragment.task == null) {
                            fragment.task = new OssUploader(fragment.getActivity(), fragment.refreshTask);
                        }
                        fragment.task.startWorker(orderString);
                    }
                } else {
                    // An empty payload posts 0; otherwise payload is parsed as an int, so a
                    // non-numeric payload throws NumberFormatException here, before the toast or
                    // the dismiss.
                    if (fragment.isStringEmpty(fragment.payload)) {
                        CallbackDispatcher.getInstance().postToSubjects(0, "event_recharge_ok");
                    } else {
                        CallbackDispatcher.getInstance().postToSubjects(Integer.parseInt(fragment.payload), "event_recharge_ok");
                    }
                    ToastUtil.show("充值成功");

                    fragment.dismiss();
                }
                return;

            default:

                ChargeGold chargeGold = (ChargeGold) list.get(0);
                fragment.items = chargeGold.getList();
                if (!fragment.outOfMoney) {
                    ((TextView) fragment.binding.subtitleText).setText(chargeGold.getGold_coin_balance());
                    ((TextView) fragment.binding.subtitleText).setVisibility(android.view.View.VISIBLE);
                }
                // Caps the list height when it holds more than 4 items while paying, or more than
                // 6 otherwise. Here paying still holds its value from before this response,
                // because it is recomputed further down.
                if ((fragment.paying && fragment.items.size() > 4) || (!fragment.paying && fragment.items.size() > 6)) {
                    ViewGroup.LayoutParams lp = ((RecyclerView) fragment.binding.listView).getLayoutParams();
                    DisplayMetrics dm = fragment.getResources().getDisplayMetrics();
                    // Height is 88% of the screen width less 21 scaled pixels; at widthPixels 1080
                    // and scaledDensity 3 this is (1080 - 63) * 0.88 = 894.96, truncated to 894.
                    lp.height = (int) ((dm.widthPixels - (int) (21 * dm.scaledDensity)) * 0.88);
                    ((RecyclerView) fragment.binding.listView).setLayoutParams(lp);
                }
                if (fragment.getCurrentUser().getGender() != 2) {
                    List<ChargeItem> tmpList = chargeGold.getList();
                    if (!fragment.isListEmpty(tmpList)) {
                        List<ChargeItem> tmpList0 = new ArrayList<>();
                        List<ChargeItem> tmpList1 = new ArrayList<>();
                        // Splits the items into those with an active property bag (non-null,
                        // product_id > 0, active > 0) and the rest, then rewrites the list with
                        // the bag items first, keeping each group's order. For A(bag), B, C(bag)
                        // the result is A, C, B, with retryCount 2 and paying true.
                        for (ChargeItem charge : tmpList) {
                            if (charge.getProperty_bag() != null && charge.getProperty_bag().getProduct_id() > 0 && charge.getProperty_bag().getActive() > 0) {
                                tmpList0.add(charge);
                            } else {
                                tmpList1.add(charge);
                            }
                        }
                        fragment.retryCount = tmpList0.size();
                        if (fragment.retryCount > 0) {
                            fragment.paying = true;
                        } else {
                            fragment.paying = false;
                        }
                        tmpList.clear();
                        if (fragment.paying) {
                            tmpList.addAll(tmpList0);
                        }
                        if (tmpList1.size() > 0) {
                            tmpList.addAll(tmpList1);
                        }
                    }
                    if (fragment.paying) {
                        // packing makes the analytics event fire at most once per dialog instance,
                        // however many times the list reloads.
                        if (!fragment.packing) {
                            fragment.packing = true;
                            MobclickAgent.onEvent(fragment.getContext(), "first_recharge_page_show_count");
                        }
                    }
                }

                fragment.adapter = new ChargeAdapter(fragment, fragment.items);
                // This test uses fragment.gender, whereas the reordering above uses the current
                // user's gender; the countdown settings apply only when it is not 2.
                if (fragment.gender != 2) {
                    fragment.adapter.countingDown = fragment.paying;
                    fragment.adapter.headerCount = fragment.retryCount;
                    fragment.adapter.endTimeMillis = fragment.packEndTime;
                }
                fragment.adapter.itemClickListener = fragment.clickListener;
                fragment.adapter.highlightIndex = 0;
                fragment.adapter.bonusClickListener = new RechargeDialogClickListener(fragment, 0);
                ((RecyclerView) fragment.binding.listView).setAdapter(fragment.adapter);
                // The timeout runnable is posted on every successful list load, after the new
                // adapter is installed.
                fragment.handler.post(fragment.timeoutRunnable);
                return;
        }
    }

    public final RechargeDialog fragment;

    public ChargeDialogCallback(RechargeDialog fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }


}
