/*
 * Routes the results of many API calls to the screen, dialog or activity that started them. Each
 * instance pairs a target object with an integer kind, and every callback method switches on kind,
 * casts target to the matching class and writes that screen's fields and views directly. onBefore
 * and onAfter start and stop the target's progress spinner around a request, onFailure lets a few
 * kinds react to an error, and onSuccess takes the parsed result list and fills lists, adapters
 * and labels. Paged kinds share one pattern: "refresh" empties the stored list in place,
 * "loadmore" keeps it, the new page is appended and a page shorter than pageSize marks the end.
 * Recharge orders, region selection and sign-in are handed to private helpers. Because target is
 * cast on every use, the kind given to the constructor must match the target's class, or the first
 * callback throws ClassCastException.
 */
package app.invite.click;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCallback;

import app.callback.CallbackDispatcher;
import app.dialog.ActionDialog;
import app.dialog.CertifyDialog;
import app.dialog.ChargePackDialog;
import app.dialog.ChargePackDialog2;
import app.dialog.ListDialog;
import app.dialog.SignInDialog;
import app.dialog.VipTipDialog;
import app.dialog.VoiceNoteDialog;
import app.input.MultiTypeAdapter;
import app.pay.PayTask2;
import toast.ToastUtil;
import app.ui.adapter.MultiItemAdapter;
import app.ui.adapter.MultiTypeAdapter2;
import app.ui.adapter.MultiTypeAdapter3;
import app.ui.adapter.ProductAdapter;
import app.ui.adapter.RankAdapter;
import app.ui.adapter.UserAndBannerAdapter;
import app.ui.adapter.UserListAdapter;
import app.ui.click.CommonDialog;
import app.ui3.ActionClickListener2;
import app.ui3.ConversationFragment;
import app.ui3.DanmuFragment;
import app.ui3.FirstPageFragment2;
import app.ui3.GuardListFragment;
import app.ui3.ListItemClickListener;
import app.ui3.HomeListFragment;
import app.ui3.MessageFragment;
import app.ui3.MineFragment;
import app.ui3.ProductListFragment;
import app.ui3.RecyclerListFragment;
import app.ui3.ReviewListFragment;
import app.ui3.SayHelloClickListener;
import app.ui3.ServiceListFragment;
import app.ui3.ShareClickListener;
import app.ui3.TabbedListFragment;
import app.ui3.TrendDetailFragment;
import app.ui3.TypedListFragment;
import app.ui3.UserClickListener;
import app.upload.OssUploader;
import app.util6.AppUtils;
import app.vip.PaymentFragment;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.PhotoWallActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.activity.invite.InviteWithDrawActivity;
import com.dx.ttchat.activity.invite.InviteWithDrawListActivity;
import com.dx.ttchat.activity.test.Test4Activity;
import com.dx.ttchat.callplus.CallAdapter;
import com.dx.ttchat.model.Banner;
import com.dx.ttchat.model.CharmScore;
import com.dx.ttchat.model.ChatRelationUsers;
import com.dx.ttchat.model.ChatUserInfo;
import com.dx.ttchat.model.City;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.GuardBoyUser;
import com.dx.ttchat.model.GuardForGirl;
import com.dx.ttchat.model.IntimacyUser;
import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.model.PayOrderInfo;
import com.dx.ttchat.model.SignItem;
import com.dx.ttchat.model.TotalData;
import com.dx.ttchat.model.VipInfo;
import com.dx.ttchat.model.VoiceNote;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.BannerView;
import com.dx.ttchat.view.DanMuKuView;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

import okhttp3.FormBody;

// Shared API callback; kind selects the screen or dialog that target is.
public final class ResponseCallback extends ApiCallback {

    /**
     * The object this callback writes into, stored as Object and cast in each method according to
     * kind, so one instance serves exactly one screen for its whole life.
     */
    public final Object target;
    /**
     * Selects the branch in every callback method. Kinds 0 to 22 each name a target class. Any
     * other value falls to the default branches, which treat target as a PaymentFragment in
     * onBefore, onAfter and onSuccess and return false from onFailure.
     */
    public final int kind;

    /**
     * Handles kind 18 by branching on the dialog's payType. A payType of 0 starts a PayTask2
     * payment with the returned PayOrderInfo. A payType of 1 passes the order string to an
     * OssUploader worker. Any other payType treats the recharge as already done. Both helpers are
     * wired to the dialog's pollTask.
     */
    private void handleRechargeOrder(Call call, List list) {
        int payType = ((ChargePackDialog)target).pendingIndex;
        if (payType == 0) {
            // Only the first list element is read. A null element falls through to the end of the
            // method, so nothing starts and the dialog stays open.
            PayOrderInfo payorderinfo = (PayOrderInfo)list.get(0);
            if (payorderinfo != null) {
                // Created on first use and kept on the dialog, so a second order from the same
                // dialog reuses the existing task instead of building another one.
                if (((ChargePackDialog)target).task == null)
                    ((ChargePackDialog)target).task = new PayTask2(((ChargePackDialog)target).getContext(), ((ChargePackDialog)target).pollTask);
                ((ChargePackDialog)target).task.startPay(payorderinfo);

                // Returning here keeps this branch from reaching the payType 1 and other-type
                // handling below.
                return;
            }
        } else {
            // Reached for any payType other than 0 or 1. No client-side payment step is needed:
            // the recharge-ok event goes out on subject 1 and the dialog closes.
            if (payType != 1) {
                CallbackDispatcher.getInstance().postToSubjects(1, "event_recharge_ok");
                ((ChargePackDialog)target).dismiss();

                return;
            }
            // For payType 1 the order string is read without a null check on the element itself,
            // so this branch expects the response to hold a PayOrderInfo.
            String orderString = ((PayOrderInfo)list.get(0)).getOrder_string();
            // A null order string starts nothing and leaves the dialog showing with its spinner
            // handled by onAfter.
            if (orderString != null)
            {
                // Created lazily like the payment task and then reused for every later order
                // string from this dialog.
                if (((ChargePackDialog)target).resourceHelper == null)
                    ((ChargePackDialog)target).resourceHelper = new OssUploader(((ChargePackDialog)target).getActivity(), ((ChargePackDialog)target).pollTask);
                ((ChargePackDialog)target).resourceHelper.startWorker(orderString);
            }
        }
    }

    /**
     * Handles kind 19 with the same flow as handleRechargeOrder, against ChargePackDialog2. Its
     * lazily created loader and uploader are wired to the dialog's callback field instead of
     * pollTask.
     */
    private void handleRechargeOrderAlt(Call call, List list) {
        int payType = ((ChargePackDialog2)target).selIndex;
        if (payType == 0) {
            // A null first element leaves the dialog open and starts nothing, as in the kind 18
            // helper.
            PayOrderInfo payorderinfo = (PayOrderInfo)list.get(0);
            if (payorderinfo != null) {
                if (((ChargePackDialog2)target).loader == null)
                    ((ChargePackDialog2)target).loader = new PayTask2(((ChargePackDialog2)target).getContext(), ((ChargePackDialog2)target).callback);
                ((ChargePackDialog2)target).loader.startPay(payorderinfo);

                return;
            }
        } else {
            // Any payType besides 0 and 1 posts the recharge-ok event on subject 1 and dismisses
            // this dialog.
            if (payType != 1) {
                CallbackDispatcher.getInstance().postToSubjects(1, "event_recharge_ok");
                ((ChargePackDialog2)target).dismiss();

                return;
            }
            String orderString = ((PayOrderInfo)list.get(0)).getOrder_string();
            if (orderString != null)
            {
                // Kept on the dialog after the first order string, so repeated orders share one
                // uploader instance.
                if (((ChargePackDialog2)target).uploader == null)
                    ((ChargePackDialog2)target).uploader = new OssUploader(((ChargePackDialog2)target).getActivity(), ((ChargePackDialog2)target).callback);
                ((ChargePackDialog2)target).uploader.startWorker(orderString);
            }
        }
    }

    // Selects the province/city entries that match the dialog's current title.
    private void restoreSelection() {
        // An empty title skips the search, so secondSelected and firstSelected keep whatever
        // values the dialog already held when the items arrive.
        if (!((ListDialog)target).isStringEmpty(((ListDialog)target).title)) {
            int i = 0;
            // Walks the top-level City entries while counting their position in i. A top-level
            // name match records only i. A match inside a city's sub list records both the city
            // position i and the sub position j.
            for (City city : (List<City>) ((ListDialog)target).secondItems) {
                if (city.getName().equals(((ListDialog)target).title)) {
                    ((ListDialog)target).secondSelected = i;
                    break;
                }
                // j restarts at 0 for every city because it indexes that city's own sub list. For
                // a title equal to the second sub entry of the third city, secondSelected becomes
                // 2 and firstSelected becomes 1.
                int j = 0;
                for (City sub : city.getSub()) {
                    if (sub.getName().equals(((ListDialog)target).title)) {
                        ((ListDialog)target).secondSelected = i;
                        ((ListDialog)target).firstSelected = j;
                        break;
                    }
                    j++;
                }
                // The position counter advances only after the city's name and its sub entries
                // have both been checked.
                i++;
            }
        }
        ((ListDialog)target).firstItems.clear();
        ((ListDialog)target).updateSecondAdapter();
        // firstItems is emptied before the top-level adapter refreshes, so the sub-level column
        // refills below only when firstSelected is set. A negative secondSelected leaves the
        // top-level label untouched.
        int selected = ((ListDialog)target).secondSelected;
        if (selected >= 0)
        {
            ((TextView)((ListDialog)target).binding.secondText).setText(((City)((ListDialog)target).secondItems.get(selected)).getName());
            ((TextView)((ListDialog)target).binding.secondText).setTextColor(0xff333333);
        }
        // firstSelected indexes into the sub list of the city at secondSelected, so it only has
        // meaning together with a valid secondSelected. When set, the sub entries are loaded and
        // the sub label shows the chosen name in the dark color. The top-level label is then
        // dimmed to the grey color.
        if (((ListDialog)target).firstSelected >= 0)
        {
            ((ListDialog)target).firstItems.addAll(((City)((ListDialog)target).secondItems.get(((ListDialog)target).secondSelected)).getSub());
            ((ListDialog)target).updateFirstAdapter();
            ((TextView)((ListDialog)target).binding.firstText).setText(((City)((City)((ListDialog)target).secondItems.get(((ListDialog)target).secondSelected)).getSub().get(((ListDialog)target).firstSelected)).getName());
            ((TextView)((ListDialog)target).binding.firstText).setTextColor(0xff333333);
            ((TextView)((ListDialog)target).binding.secondText).setTextColor(0xff8a8a8a);
        }
    }

    /**
     * Handles kind 21. The returned SignItem is cached in AppDataCache, announced on subject 0 and
     * on the free-vouchers subject, and then the dialog is closed. A null item does nothing and
     * leaves the dialog open.
     */
    private void onSignSuccess(Call call, List list) {
        SignItem signitem = (SignItem)list.get(0);
        if (signitem != null)
        {
            // Cached before the events are posted, so anything reacting to those events can
            // already read the new item from AppDataCache.
            AppDataCache.getInstance().signItem = signitem;
            CallbackDispatcher.getInstance().postToSubjects(0, "event_sign_dialog_ok");
            CallbackDispatcher.getInstance().postToSubjects("event_reget_free_vouchers", "event_reget_free_vouchers");

            // Any exception from dismiss is swallowed, so the cached item and the events already
            // posted stand even if the dialog cannot be closed.
            try
            {
                ((SignInDialog)target).dismiss();
            }
            catch (Exception exception)
            {
                // ignored
            }
        }
    }

    /**
     * Pairs a target with its kind. Nothing is checked here, so a mismatched pair only fails
     * later, when a callback casts target to the class its kind expects.
     */
    public ResponseCallback(Object obj, int i) {
        super();
        // Both fields are final, so one instance stays bound to one screen and one branch for
        // every callback it receives.
        kind = i;
        target = obj;
    }

    /**
     * Stops the spinner that onBefore started for the same kind. The two switches mirror each
     * other case for case, so a kind that gains a spinner in one method must gain it in the other.
     */
    @Override
    public final void onAfter() {
        switch(kind) {
        // Reached for any kind outside 0 to 22, which here means the PaymentFragment case.
        default:
            ((ProgressView)((PaymentFragment)target).binding.progressView).stopRotation();
            return;
        case 1:
            ((ProgressView)((InviteWithDrawListActivity)target).binding.e).stopRotation();
            return;
        case 0:
            ((InviteWithDrawActivity)target).binding.progressView.stopRotation();
            return;
        case 7:
            ((ProgressView)((MineFragment)target).binding.progressView).stopRotation();
            return;
        case 3:
            ((ProgressView)((ConversationFragment)target).binding.statusView).stopRotation();
            return;
        // These kinds show no spinner, so there is nothing to stop when their requests end.
        case 2:
        case 5:
        case 6:
        case 8:
            return;

        // Besides stopping the spinner, this resets the fragment's started flag to false once the
        // request ends.
        case 9:
            ((TabbedListFragment)target).started = false;
            ((ProgressView)((TabbedListFragment)target).binding.statusView).stopRotation();
            return;

        case 10:
            ((ProgressView)((ReviewListFragment)target).binding.statusView).stopRotation();
            return;

        case 11:
            ((ProgressView)((ServiceListFragment)target).binding.progressView).stopRotation();
            return;

        // There is no return here. After stopping the spinner, control falls into the shared
        // return of kinds 13 and 14, which changes nothing more.
        case 15:
            ((ProgressView)((RecyclerListFragment)target).binding.progressView).stopRotation();
        case 13:
        case 14:
            return;

        // Falls through to the return shared with kinds 16 and 22 after stopping the certify
        // dialog's spinner.
        case 17:
            ((ProgressView)((CertifyDialog)target).binding.progressView).stopRotation();
        case 16:
        case 22:
            return;

        case 18:
            ((ProgressView)((ChargePackDialog)target).binding.progressView).stopRotation();
            return;

        case 19:
            ((ProgressView)((ChargePackDialog2)target).binding.progressView).stopRotation();
            return;

        case 20:
            ((ProgressView)((ListDialog)target).binding.progressView).stopRotation();
            return;

        case 21:
            ((ProgressView)((SignInDialog)target).binding.progressView).stopRotation();
            return;

        case 4:
            ((ProgressView)((TypedListFragment)target).binding.progressView).stopRotation();
            return;

        case 12:
            ((ProductListFragment)target).binding.loadingIndicator.stopRotation();
            break;
        }
    }

    /**
     * Starts the target's spinner before the request runs. Every spinner started here is stopped
     * by the matching case in onAfter.
     */
    @Override
    public final void onBefore() {
        switch(kind) {
        // Kinds outside 0 to 22 are treated as the PaymentFragment here, as in onAfter and
        // onSuccess.
        default:
            ((ProgressView)((PaymentFragment)target).binding.progressView).startRotation();
            return;
        case 1:
            ((ProgressView)((InviteWithDrawListActivity)target).binding.e).startRotation();
            return;
        case 0:
            ((InviteWithDrawActivity)target).binding.progressView.startRotation();
            return;
        case 7:
            ((ProgressView)((MineFragment)target).binding.progressView).startRotation();
            return;
        case 3:
            ((ProgressView)((ConversationFragment)target).binding.statusView).startRotation();
            return;
        // No spinner for these kinds. Their onAfter cases are empty as well, keeping the pair
        // balanced.
        case 2:
        case 5:
        case 6:
        case 8:
            return;

        // Unlike onAfter, this does not touch the started flag; only the end of the request resets
        // it.
        case 9:
            ((ProgressView)((TabbedListFragment)target).binding.statusView).startRotation();
            return;

        case 10:
            ((ProgressView)((ReviewListFragment)target).binding.statusView).startRotation();
            return;

        case 11:
            ((ProgressView)((ServiceListFragment)target).binding.progressView).startRotation();
            return;

        // Falls through to the empty return of kinds 13 and 14 after starting the spinner,
        // matching onAfter.
        case 15:
            ((ProgressView)((RecyclerListFragment)target).binding.progressView).startRotation();
        case 13:
        case 14:
            return;

        // Falls through to the return of kinds 16 and 22 after starting the spinner.
        case 17:
            ((ProgressView)((CertifyDialog)target).binding.progressView).startRotation();
        case 16:
        case 22:
            return;

        case 18:
            ((ProgressView)((ChargePackDialog)target).binding.progressView).startRotation();
            return;

        case 19:
            ((ProgressView)((ChargePackDialog2)target).binding.progressView).startRotation();
            return;

        case 20:
            ((ProgressView)((ListDialog)target).binding.progressView).startRotation();
            return;

        case 21:
            ((ProgressView)((SignInDialog)target).binding.progressView).startRotation();
            return;

        case 4:
            ((ProgressView)((TypedListFragment)target).binding.progressView).startRotation();
            return;

        case 12:
            ((ProductListFragment)target).binding.loadingIndicator.startRotation();
            break;
        }
    }

    /**
     * Returns whether this callback handled the error itself. Only kind 9 can return true. Kinds 0
     * to 2 log a warning on their activity, and every other kind, including 21 and 22 through
     * default, returns false without acting.
     */
    @Override
    public final boolean onFailure(Call call, XtomResult xtomresult) {
        boolean flag = false;
        // flag stays false unless kind 9 actually shows a dialog.
        switch(kind) {
        default:
            return false;
        case 0:
            ((InviteWithDrawActivity)target).log_w("onFailure");
            return false;
        case 1:
            ((InviteWithDrawListActivity)target).log_w("onFailure");
            return false;
        case 2:
            ((Test4Activity)target).log_w("onFailure");
            return false;
        case 3:
            return false;
        case 4:
            return false;
        case 5:
        case 6:
            return false;
        case 7:
            return false;
        case 8:
            return false;
        // Kind 9 shows the server message in a CommonDialog, with the fragment's ticker passed in,
        // and returns true. An empty message shows nothing and returns false.
        case 9:
            if (!((TabbedListFragment)target).isStringEmpty(xtomresult.getMsg())) {
                String msg = xtomresult.getMsg();
                (new CommonDialog(((TabbedListFragment)target).getActivity(), "\u7F6E\u9876\u5931\u8D25", msg, "\u53D6\u6D88", null, 0xff8a8a8a, 0xffff4c4c, ((TabbedListFragment)target).ticker)).show();
                flag = true;
            }
            return flag;
        case 10:
            return false;
        case 11:
            return false;
        case 12:
            return false;
        case 13:
            return false;
        case 14:
            return false;
        case 15:
            return false;
        case 16:
            return false;
        case 17:
            return false;
        case 18:
            return false;
        case 19:
            return false;
        case 20:
            return false;
        }
    }

    /**
     * Receives the parsed response as list and updates the target according to kind. Every branch
     * but kind 22 returns directly. Kind 22 breaks out of the switch to reach the icon logic after
     * it.
     */
    @Override
    public final void onSuccess(Call call, List list) {
        switch(kind) {
        // Kinds outside 0 to 22 land here and read the single list element as a VipInfo for a
        // PaymentFragment. Its list and vip powers are stored on the fragment before the adapters
        // are built, because the adapters take those lists by reference.
        default: {
            VipInfo vipinfo = (VipInfo)list.get(0);
            ((PaymentFragment)target).vipInfo = vipinfo;
            ((PaymentFragment)target).list = vipinfo.getList();
            ((PaymentFragment)target).vipPowers = ((PaymentFragment)target).vipInfo.getVip_powers();
            ((TextView)((PaymentFragment)target).binding.titleText).setText("\u4E13\u5C5E\u7279\u6743");
            com.bumptech.glide.e_2.y(((PaymentFragment)target), ((PaymentFragment)target).vipInfo.getAvatar(), 0x7f080083, (ImageView)((PaymentFragment)target).binding.avatar);
            // The power adapter is built once with the fragment's selectedPosition and a click
            // listener tagged 2. Later responses only notify it.
            if (((PaymentFragment)target).powerAdapter == null) {
                MultiItemAdapter powerAdapter = new MultiItemAdapter(5);
                powerAdapter.items = ((PaymentFragment)target).list;
                ((PaymentFragment)target).powerAdapter = powerAdapter;
                powerAdapter.selectedPosition = ((PaymentFragment)target).selectedPosition;
                powerAdapter.listener = new ActionClickListener2(((PaymentFragment)target), 2);
                ((RecyclerView)((PaymentFragment)target).binding.powerList).setAdapter(powerAdapter);
            } else {
                ((PaymentFragment)target).powerAdapter.notifyDataSetChanged();
            }
            // CallAdapter is used here with first as the fragment and second as the vip powers.
            // Kind 4 fills these two fields the other way round, so their meaning depends on the
            // number passed to the constructor.
            if (((PaymentFragment)target).vipAdapter == null) {
                CallAdapter vipAdapter = new CallAdapter(9);
                vipAdapter.items = ((PaymentFragment)target);
                vipAdapter.listener = ((PaymentFragment)target).vipPowers;
                ((PaymentFragment)target).vipAdapter = vipAdapter;
                ((RecyclerView)((PaymentFragment)target).binding.vipList).setAdapter(vipAdapter);
            } else {
                ((PaymentFragment)target).vipAdapter.notifyDataSetChanged();
            }
            ((PaymentFragment)target).selectTab(1);
            // A positive vip_level shows the expiration time, the active status text and its icon.
            // Zero or below builds a line around the number of vip powers: with 8 powers, 8 is
            // placed into that text.
            if (((PaymentFragment)target).vipInfo.getVip_level() > 0) {
                ((TextView)((PaymentFragment)target).binding.expirationText).setText((new StringBuilder()).append("\u7279\u6743\u6709\u6548\u671F\u81F3\uFF1A").append(((PaymentFragment)target).vipInfo.getVip_expiration_time()).toString());
                ((TextView)((PaymentFragment)target).binding.statusText).setText("\u5DF2\u5F00\u901A");
                ((ImageView)((PaymentFragment)target).binding.vipIcon).setImageResource(0x7f0801a1);
            } else {
                ((TextView)((PaymentFragment)target).binding.expirationText).setText((new StringBuilder()).append("\u5F00\u901A\u4F1A\u5458 \u4EAB").append(((PaymentFragment)target).vipPowers.size()).append("\u5927\u4E13\u5C5E\u7279\u6743").toString());
            }
            ((TextView)((PaymentFragment)target).binding.vipTip).setVisibility(0);
            ((LinearLayout)((PaymentFragment)target).binding.contentLayout).setVisibility(0);
            return;
        }
        // Posts the exchange-or-withdraw event to its own subject, shows a toast and finishes the
        // activity. The response list is never read.
        case 0:
            CallbackDispatcher.getInstance().postToSubjects("event_exchange_or_withdraw", "event_exchange_or_withdraw");
            ToastUtil.show("\u7533\u8BF7\u5151\u6362\u6210\u529F");
            ((InviteWithDrawActivity)target).finish();
            return;
        // s decides between a fresh list and an appended page. "refresh" empties the stored list
        // and "loadmore" keeps it; each one calls its own method on the refresh layout. Any other
        // value appends without calling either method.
        case 1: {
            String s = call.request().header("description");
            if ("refresh".equals(s)) {
                // Once the list exists it is cleared rather than replaced, because the adapter
                // built below holds this same list object and would otherwise keep showing the old
                // rows.
                if (((InviteWithDrawListActivity)target).list == null) {
                    ((InviteWithDrawListActivity)target).list = new ArrayList();
                } else {
                    ((InviteWithDrawListActivity)target).list.clear();
                }
                ((SmartRefreshLayout)((InviteWithDrawListActivity)target).binding.g).k();
            } else if ("loadmore".equals(s)) {
                ((SmartRefreshLayout)((InviteWithDrawListActivity)target).binding.g).h();
            }
            // A null or empty page appends nothing but still goes through the end check and
            // adapter update below.
            if (list != null && list.size() > 0)
                ((InviteWithDrawListActivity)target).list.addAll(list);
            // s(true) is called when the page holds at least pageSize rows, and s(false)
            // otherwise, including for a null list. With pageSize 20, a page of 20 rows passes
            // true and a page of 7 passes false.
            if (list != null && list.size() >= ((InviteWithDrawListActivity)target).pageSize) {
                if (list.size() >= ((InviteWithDrawListActivity)target).pageSize)
                    ((SmartRefreshLayout)((InviteWithDrawListActivity)target).binding.g).s(true);
            } else
            {
                ((SmartRefreshLayout)((InviteWithDrawListActivity)target).binding.g).s(false);
            }
            // Built once with a reference to the stored list. Later pages only need
            // notifyDataSetChanged, because the adapter reads that same list.
            if (((InviteWithDrawListActivity)target).adapter == null) {
                MultiTypeAdapter adapter = new MultiTypeAdapter(8);
                adapter.items = ((InviteWithDrawListActivity)target).list;
                ((InviteWithDrawListActivity)target).adapter = adapter;
                ((RecyclerView)((InviteWithDrawListActivity)target).binding.f).setAdapter(adapter);
            } else {
                ((InviteWithDrawListActivity)target).adapter.notifyDataSetChanged();
            }
            // The empty view becomes VISIBLE (0) when isListNull reports the accumulated list, and
            // GONE (8) otherwise, so it reflects all pages so far and not just this one.
            if (((InviteWithDrawListActivity)target).isListNull(((InviteWithDrawListActivity)target).list))
                ((ConstraintLayout)((InviteWithDrawListActivity)target).binding.b).setVisibility(0);
            else
                ((ConstraintLayout)((InviteWithDrawListActivity)target).binding.b).setVisibility(8);
            return;
        }
        // Kind 2 targets a Test4Activity and ignores a successful result.
        case 2:
            return;
        // A successful response ends the session. The RongIM connection is logged out and the
        // stored user and own info are cleared. PhotoWallActivity is then started, and
        // MainActivity is finished afterwards.
        case 3: {
            ConversationFragment fragment = (ConversationFragment)target;
            RongIM.getInstance().logout();
            fragment.getMyApplication().clearUser();
            fragment.getMyApplication().clearMyInfo();
            Context context = fragment.getContext();
            fragment.startActivity(new Intent(context, PhotoWallActivity.class));
            AppUtils.finishActivity(MainActivity.class);
            return;
        }
        // The single element is a TotalData whose list holds the rank entries, and list is
        // reassigned to that inner list. The user's own rank values are stored on the fragment
        // first, so the header below can read them.
        case 4: {
            String s = call.request().header("description");
            TotalData totaldata = (TotalData)list.get(0);
            list = totaldata.getList();
            ((TypedListFragment)target).offset = totaldata.getMine_in_rank();
            ((TypedListFragment)target).limit = totaldata.getMine_score();
            ((TypedListFragment)target).total = totaldata.getMine_rank();
            ((TypedListFragment)target).count = totaldata.getMine_distance();
            if (!((TypedListFragment)target).isListEmpty(list)) {
                // Number the entries from the "page" form field of the request.
                FormBody body = (FormBody)call.request().body();
                // Walks the request body's indexed entries until the name at index l equals
                // "page", and takes the value at that index. If no entry matches, page stays null.
                int size = body.size();
                int l = 0;
                String page;
                while (true) {
                    if (l >= size) {
                        page = null;
                        break;
                    }
                    if ("page".equals(body.name(l))) {
                        page = body.value(l);
                        break;
                    }
                    l++;
                }
                int pageNumber;
                // A null or empty page value falls back to the fragment's own page field. A
                // non-numeric value makes Integer.parseInt throw NumberFormatException.
                if (!((TypedListFragment)target).isStringEmpty(page))
                    pageNumber = Integer.parseInt(page);
                else
                    pageNumber = ((TypedListFragment)target).page;
                // Pages count from 1, so indexes start at (page - 1) * pageSize + 1. Page "3" with
                // pageSize 20 numbers the entries 41 to 60.
                pageNumber--;
                int index = pageNumber * ((TypedListFragment)target).pageSize + 1;
                for (CharmScore score : (List<CharmScore>) list) {
                    score.setIndex(index);
                    index++;
                }
            }
            // The same refresh and loadmore handling as kind 1, applied to rankItems, which the
            // rank adapter shares by reference.
            if ("refresh".equals(s))
            {
                if (((TypedListFragment)target).items == null) {
                    ((TypedListFragment)target).items = new ArrayList();
                } else {
                    ((TypedListFragment)target).items.clear();
                }
                ((SmartRefreshLayout)((TypedListFragment)target).binding.manager).k();
            } else if ("loadmore".equals(s)) {
                ((SmartRefreshLayout)((TypedListFragment)target).binding.manager).h();
            }
            // Only a non-empty page is appended; a null list still reaches the end check.
            if (list != null && list.size() > 0)
                ((TypedListFragment)target).items.addAll(list);
            // A null list or a page shorter than pageSize marks the end, and both s(false) and j()
            // are called. A full page calls neither, so the layout keeps its earlier state.
            if (list == null || list.size() < ((TypedListFragment)target).pageSize) {
                ((SmartRefreshLayout)((TypedListFragment)target).binding.manager).s(false);
                ((SmartRefreshLayout)((TypedListFragment)target).binding.manager).j();
            }
            // Only a refresh redraws the empty state and the header. With no entries the empty
            // layout becomes VISIBLE and the refresh layout INVISIBLE (4), so the refresh layout
            // keeps its space in the layout.
            if ("refresh".equals(s))
            {
                if (((TypedListFragment)target).items.size() == 0) {
                    ((ConstraintLayout)((TypedListFragment)target).binding.headerLayout).setVisibility(0);
                    ((SmartRefreshLayout)((TypedListFragment)target).binding.manager).setVisibility(4);
                } else {
                    ((View)((TypedListFragment)target).binding.dividerView).setVisibility(0);
                    // CallAdapter for kind 1 rows takes the fragment as second and the stored list
                    // as first, the reverse of its use in the PaymentFragment branch.
                    if (((TypedListFragment)target).adapter == null) {
                        CallAdapter rankAdapter = new CallAdapter(1);
                        rankAdapter.listener = ((TypedListFragment)target);
                        rankAdapter.items = ((TypedListFragment)target).items;
                        ((TypedListFragment)target).adapter = rankAdapter;
                        ((RecyclerView)((TypedListFragment)target).binding.owner).setAdapter(rankAdapter);
                    } else {
                        ((TypedListFragment)target).adapter.notifyDataSetChanged();
                    }
                }
                // The header is GONE when there are no entries. Otherwise it shows the user's
                // score, and mineInRank then picks the text that follows.
                if (((TypedListFragment)target).items.size() == 0) {
                    ((RelativeLayout)((TypedListFragment)target).binding.dirtyRect).setVisibility(8);
                } else {
                    ((RelativeLayout)((TypedListFragment)target).binding.dirtyRect).setVisibility(0);
                    com.bumptech.glide.e_2.y(((TypedListFragment)target), ((TypedListFragment)target).getMyApplication().getMyInfo().getAvatar(), 0, (ImageView)((TypedListFragment)target).binding.detailView);
                    ((TextView)((TypedListFragment)target).binding.summaryView).setText(String.valueOf(((TypedListFragment)target).limit));
                    // mineInRank 0 shows the not-ranked hint and puts mineDistance into the
                    // distance line. Any other value shows mineRank in both the hint and the
                    // number and hides the distance line.
                    if (((TypedListFragment)target).offset == 0)
                    {
                        ((TextView)((TypedListFragment)target).binding.extraView).setText("\uFF0C\u6682\u672A\u4E0A\u699C");
                        ((TextView)((TypedListFragment)target).binding.infoView).setText((new StringBuilder()).append("\u8DDD\u79BB\u4E0A\u699C\u8FD8\u5DEE").append(((TypedListFragment)target).count).append("\u5206").toString());
                    } else
                    {
                        ((TextView)((TypedListFragment)target).binding.extraView).setText((new StringBuilder()).append("\uFF0C\u6392\u540D\u7B2C").append(((TypedListFragment)target).total).toString());
                        ((TextView)((TypedListFragment)target).binding.titleView).setText((new StringBuilder()).append("").append(((TypedListFragment)target).total).toString());
                        ((TextView)((TypedListFragment)target).binding.infoView).setVisibility(8);
                    }
                }
            } else
            {
                // A loadmore or other non-refresh response only creates or notifies the adapter.
                // The empty state and header stay as the last refresh left them.
                if (((TypedListFragment)target).adapter == null) {
                    CallAdapter rankAdapter = new CallAdapter(1);
                    rankAdapter.listener = ((TypedListFragment)target);
                    rankAdapter.items = ((TypedListFragment)target).items;
                    ((TypedListFragment)target).adapter = rankAdapter;
                    ((RecyclerView)((TypedListFragment)target).binding.owner).setAdapter(rankAdapter);
                } else {
                    ((TypedListFragment)target).adapter.notifyDataSetChanged();
                }
            }
            return;
        }
        // The first response becomes the fragment's notes list itself, and later responses are
        // appended to it. The list therefore grows over the fragment's life, and the avatar pass
        // below runs over every note each time.
        case 5:
            if (((DanmuFragment)target).notes == null) {
                ((DanmuFragment)target).notes = list;
            } else {
                ((DanmuFragment)target).notes.addAll(list);
            }
            // An empty accumulated list skips both the avatar pass and the initial placement.
            if (!((DanmuFragment)target).isListEmpty(((DanmuFragment)target).notes)) {
                // Request the small avatar style for uploaded avatars.
                for (VoiceNote note : (List<VoiceNote>) ((DanmuFragment)target).notes)
                {
                    String userAvatar = note.getUser_avatar();
                    // Appends the small_avatar style query only to avatars under the given prefix
                    // that carry no processing query and no "resource/" segment yet. The contains
                    // check keeps earlier notes from getting the query twice when the loop
                    // revisits them.
                    if (userAvatar != null && userAvatar.startsWith("https://media.example") && !userAvatar.contains("x-oss-process") && !userAvatar.contains("resource/"))
                        note.setUser_avatar(userAvatar.concat("?x-oss-process=style/small_avatar"));
                }

                // Only when firstPage is 1 are the first notes placed at once, up to four of them.
                // Later responses just extend notes without placing views here.
                if (((DanmuFragment)target).firstPage == 1) {
                    List notes = ((DanmuFragment)target).notes;
                    if (notes != null) {
                        int size = notes.size();
                        if (size != 0) {
                            // Notes 0 and 2 are added with second argument 0 at centerOffset and
                            // centerOffset plus itemWidth. Notes 1 and 3 use 1 at rightBoundary
                            // and rightBoundary plus itemWidth.
                            if (size >= 1)
                                ((DanmuFragment)target).addDanmuView(0, 0, ((DanmuFragment)target).centerOffset);
                            // rowCount ends as the highest note index placed. Three notes leave it
                            // at 2, and a single note leaves it unchanged.
                            if (size >= 2) {
                                ((DanmuFragment)target).addDanmuView(1, 1, ((DanmuFragment)target).rightBoundary);
                                ((DanmuFragment)target).rowCount = 1;
                            }
                            if (size >= 3) {
                                ((DanmuFragment)target).addDanmuView(2, 0, ((DanmuFragment)target).centerOffset + ((DanmuFragment)target).itemWidth);
                                ((DanmuFragment)target).rowCount = 2;
                            }
                            if (size >= 4) {
                                ((DanmuFragment)target).addDanmuView(3, 1, ((DanmuFragment)target).rightBoundary + ((DanmuFragment)target).itemWidth);
                                ((DanmuFragment)target).rowCount = 3;
                            }
                            ((DanMuKuView)((DanmuFragment)target).binding.subtitleView).postInvalidateOnAnimation();
                        }
                    }
                }
            }
            return;
        // Same flow as kind 5 for FirstPageFragment2. The first response becomes voiceNotes and
        // later ones are appended, so the avatar pass revisits all notes.
        case 6:
            if (((FirstPageFragment2)target).voiceNotes == null) {
                ((FirstPageFragment2)target).voiceNotes = list;
            } else {
                ((FirstPageFragment2)target).voiceNotes.addAll(list);
            }
            if (!((FirstPageFragment2)target).isListEmpty(((FirstPageFragment2)target).voiceNotes)) {
                // Request the small avatar style for uploaded avatars.
                for (VoiceNote note : (List<VoiceNote>) ((FirstPageFragment2)target).voiceNotes)
                {
                    String userAvatar = note.getUser_avatar();
                    // The same prefix and contains checks as kind 5, which keep an already
                    // rewritten avatar from being extended again.
                    if (userAvatar != null && userAvatar.startsWith("https://media.example") && !userAvatar.contains("x-oss-process") && !userAvatar.contains("resource/"))
                        note.setUser_avatar(userAvatar.concat("?x-oss-process=style/small_avatar"));
                }

                // With firstPage 1, up to four danmaku are added. Even indexes use middleX and
                // middleX plus itemWidth, and odd indexes use rightBoundary and rightBoundary plus
                // itemWidth.
                if (((FirstPageFragment2)target).firstPage == 1) {
                    List notes = ((FirstPageFragment2)target).voiceNotes;
                    if (notes != null) {
                        int size = notes.size();
                        if (size != 0) {
                            if (size >= 1)
                                ((FirstPageFragment2)target).addDanmaku(0, 0, ((FirstPageFragment2)target).middleX);
                            // laneCount follows the highest index placed: 2 notes set it to 1 and
                            // 4 notes set it to 3.
                            if (size >= 2) {
                                ((FirstPageFragment2)target).addDanmaku(1, 1, ((FirstPageFragment2)target).rightBoundary);
                                ((FirstPageFragment2)target).laneCount = 1;
                            }
                            if (size >= 3) {
                                ((FirstPageFragment2)target).addDanmaku(2, 0, ((FirstPageFragment2)target).middleX + ((FirstPageFragment2)target).itemWidth);
                                ((FirstPageFragment2)target).laneCount = 2;
                            }
                            if (size >= 4) {
                                ((FirstPageFragment2)target).addDanmaku(3, 1, ((FirstPageFragment2)target).rightBoundary + ((FirstPageFragment2)target).itemWidth);
                                ((FirstPageFragment2)target).laneCount = 3;
                            }
                            ((DanMuKuView)((FirstPageFragment2)target).binding.danmuView).postInvalidateOnAnimation();
                        }
                    }
                }
            }
            return;
        // The single element is a TotalData, and list becomes its inner user list before any
        // counting or shuffling.
        case 7: {
            String s = call.request().header("description");
            TotalData totaldata = (TotalData)list.get(0);
            list = totaldata.getList();
            if ("refresh".equals(s))
            {
                // On refresh, promoPosition becomes 6 when need_improve_information is 1 and -1
                // otherwise. Only a newly created adapter picks this value up below.
                if (totaldata.getNeed_improve_information() == 1)
                    ((MineFragment)target).promoPosition = 6;
                else
                    ((MineFragment)target).promoPosition = -1;
                // Cleared in place because the user adapter holds this list object by reference.
                if (((MineFragment)target).userItems == null) {
                    ((MineFragment)target).userItems = new ArrayList();
                } else {
                    ((MineFragment)target).userItems.clear();
                }
                ((MineFragment)target).advertisements = totaldata.getAdvertisements();
                ((SmartRefreshLayout)((MineFragment)target).binding.refreshLayout).k();
                // The auto-refresh task is removed before being posted 3000 ms ahead. Repeated
                // refreshes therefore never leave more than one pending copy of it on the handler.
                if (!((MineFragment)target).isListEmpty(((MineFragment)target).advertisements))
                {
                    ((MineFragment)target).handler.removeCallbacks(((MineFragment)target).autoRefreshTask);
                    ((MineFragment)target).handler.postDelayed(((MineFragment)target).autoRefreshTask, 3000L);
                }
            } else
            if ("loadmore".equals(s))
                ((SmartRefreshLayout)((MineFragment)target).binding.refreshLayout).h();
            int size;
            int onlineCount;
            // Counts users whose rong status is 0. A null or empty list counts as size 0 and adds
            // nothing below.
            if (!((MineFragment)target).isListEmpty(list)) {
                size = list.size();
                onlineCount = 0;
                for (FUser fuser : (List<FUser>) list) {
                    if (fuser.getRong_status() == 0)
                        onlineCount++;
                }
            } else
            {
                size = 0;
                onlineCount = 0;
            }

            // When every user or no user has status 0, grouping by status would change nothing, so
            // a page of at least 10 is shuffled instead. The first 10 are shuffled among
            // themselves and, above 11 users, the rest among themselves. With 25 users, positions
            // 0-9 and 10-24 move separately; with exactly 11, only the first 10 move.
            if (size > 0 && (onlineCount == 0 || onlineCount == size))
            {
                if (list.size() >= 10) {
                    Collections.shuffle(list.subList(0, 10));
                    if (size > 11)
                        Collections.shuffle(list.subList(10, size));
                }
                ((MineFragment)target).userItems.addAll(list);
            } else
            if (size > 0)
            {
                // Users with rong status 0 go first.
                ArrayList arraylist = new ArrayList();
                // Both groups keep their response order, so statuses 1,0,1,0 are appended as
                // 0,0,1,1. This mixed case is never shuffled.
                ArrayList arraylist1 = new ArrayList();
                for (FUser fuser : (List<FUser>) list) {
                    if (fuser.getRong_status() == 0) {
                        arraylist.add(fuser);
                        continue;
                    }
                    arraylist1.add(fuser);
                }

                if (arraylist.size() > 0)
                    ((MineFragment)target).userItems.addAll(arraylist);
                if (arraylist1.size() > 0)
                    ((MineFragment)target).userItems.addAll(arraylist1);
            }
            // Same end detection as the other paged kinds. A page shorter than pageSize, or a null
            // list, calls both s(false) and j().
            if (list != null && list.size() >= ((MineFragment)target).pageSize) {
                if (list.size() >= ((MineFragment)target).pageSize)
                    ((SmartRefreshLayout)((MineFragment)target).binding.refreshLayout).s(true);
            } else {
                ((SmartRefreshLayout)((MineFragment)target).binding.refreshLayout).s(false);
                ((SmartRefreshLayout)((MineFragment)target).binding.refreshLayout).j();
            }
            // The adapter is created once. Its promoPosition is first set to 6 and then
            // overwritten with the fragment's value. User clicks get a listener tagged 0 and add
            // clicks one tagged 1. An existing adapter only receives the new advertisements, with
            // bannersChanged set.
            if (((MineFragment)target).userAdapter == null) {
                UserListAdapter userAdapter = new UserListAdapter();
                userAdapter.promoPosition = 6;
                userAdapter.bannerRefresh = false;
                userAdapter.context = ((MineFragment)target);
                userAdapter.banners = ((MineFragment)target).advertisements;
                userAdapter.users = ((MineFragment)target).userItems;
                MMKV.defaultMMKV().decodeString("userId");
                ((MineFragment)target).userAdapter = userAdapter;
                userAdapter.promoPosition = ((MineFragment)target).promoPosition;
                userAdapter.bannerCallback = ((MineFragment)target).bannerCallback;
                userAdapter.onUserClick = new UserClickListener(((MineFragment)target), 0);
                userAdapter.onChatClick = new SayHelloClickListener(((MineFragment)target));
                userAdapter.onAddClick = new UserClickListener(((MineFragment)target), 1);
                ((RecyclerView)((MineFragment)target).binding.recyclerView).setAdapter(userAdapter);
            } else {
                ((MineFragment)target).userAdapter.banners = ((MineFragment)target).advertisements;
                ((MineFragment)target).userAdapter.bannerRefresh = true;
                ((MineFragment)target).userAdapter.notifyDataSetChanged();
            }
            return;
        }
        // For listType 2, a page of 10 or more is shuffled in the same two blocks as kind 7 before
        // it is stored, so the stored order is already the shuffled one.
        case 8: {
            String s = call.request().header("description");
            TotalData totaldata = (TotalData)list.get(0);
            list = totaldata.getList();
            if (((HomeListFragment)target).listType == 2 && list != null && list.size() >= 10)
            {
                int j1 = list.size();
                Collections.shuffle(list.subList(0, 10));
                if (j1 > 11)
                    Collections.shuffle(list.subList(10, j1));
            }
            // dataList is replaced by the response's advertisements only on refresh. A non-empty
            // list reschedules the auto-refresh task once, 3000 ms ahead, as in kind 7.
            if ("refresh".equals(s))
            {
                if (((HomeListFragment)target).items == null) {
                    ((HomeListFragment)target).items = new ArrayList();
                } else {
                    ((HomeListFragment)target).items.clear();
                }
                ((SmartRefreshLayout)((HomeListFragment)target).binding.secondary).k();
                ((HomeListFragment)target).dataList = totaldata.getAdvertisements();
                if (!((HomeListFragment)target).isListEmpty(((HomeListFragment)target).dataList))
                {
                    ((HomeListFragment)target).handler.removeCallbacks(((HomeListFragment)target).autoRefreshTask);
                    ((HomeListFragment)target).handler.postDelayed(((HomeListFragment)target).autoRefreshTask, 3000L);
                }
            } else
            if ("loadmore".equals(s))
                ((SmartRefreshLayout)((HomeListFragment)target).binding.secondary).h();
            // The page is appended to items, which both adapters share by reference, so whichever
            // adapter is active sees it after a notify.
            if (list != null && list.size() > 0)
                ((HomeListFragment)target).items.addAll(list);
            if (list != null && list.size() >= ((HomeListFragment)target).pageSize) {
                if (list.size() >= ((HomeListFragment)target).pageSize)
                    ((SmartRefreshLayout)((HomeListFragment)target).binding.secondary).s(true);
            } else
            {
                ((SmartRefreshLayout)((HomeListFragment)target).binding.secondary).s(false);
                ((SmartRefreshLayout)((HomeListFragment)target).binding.secondary).j();
            }
            // Both adapters get the same two listeners: gridSwitchListener for item clicks and
            // topUpListener for banner clicks.
            ListItemClickListener topUpListener = ((HomeListFragment)target).topUpListener;
            ListItemClickListener gridSwitchListener = ((HomeListFragment)target).gridSwitchListener;
            // gridMode picks which of two adapters serves the list. The grid adapter is built with
            // mode 1 and the other with mode 0. Each is created once and afterwards gets the new
            // banners, its flag, a visible limit of 0, is set again on a rebuilt RecyclerView, and
            // is notified.
            if (((HomeListFragment)target).gridMode)
            {
                if (((HomeListFragment)target).gridAdapter == null)
                {
                    UserAndBannerAdapter gridAdapter = new UserAndBannerAdapter(((HomeListFragment)target), ((HomeListFragment)target).dataList, ((HomeListFragment)target).items, 1);
                    ((HomeListFragment)target).gridAdapter = gridAdapter;
                    gridAdapter.itemClickListener = gridSwitchListener;
                    gridAdapter.bannerSelectListener = topUpListener;
                    gridAdapter.forceRebind = true;
                    gridAdapter.setVisibleLimit(0);
                    ((RecyclerView)((HomeListFragment)target).binding.primary).setAdapter(((HomeListFragment)target).gridAdapter);
                } else
                {
                    ((HomeListFragment)target).gridAdapter.banners = ((HomeListFragment)target).dataList;
                    ((HomeListFragment)target).gridAdapter.compact = true;
                    ((HomeListFragment)target).gridAdapter.setVisibleLimit(0);
                    if (((RecyclerView)((HomeListFragment)target).binding.primary).getAdapter() != ((HomeListFragment)target).gridAdapter)
                        ((RecyclerView)((HomeListFragment)target).binding.primary).setAdapter(((HomeListFragment)target).gridAdapter);
                    ((HomeListFragment)target).gridAdapter.notifyDataSetChanged();
                }
            } else
            if (((HomeListFragment)target).adapter == null)
            {
                UserAndBannerAdapter adapter = new UserAndBannerAdapter(((HomeListFragment)target), ((HomeListFragment)target).dataList, ((HomeListFragment)target).items, 0);
                ((HomeListFragment)target).adapter = adapter;
                adapter.itemClickListener = gridSwitchListener;
                adapter.bannerSelectListener = topUpListener;
                adapter.compact = true;
                adapter.setVisibleLimit(0);
                ((RecyclerView)((HomeListFragment)target).binding.primary).setAdapter(((HomeListFragment)target).adapter);
            } else
            {
                ((HomeListFragment)target).adapter.banners = ((HomeListFragment)target).dataList;
                ((HomeListFragment)target).adapter.forceRebind = true;
                ((HomeListFragment)target).adapter.setVisibleLimit(0);
                if (((RecyclerView)((HomeListFragment)target).binding.primary).getAdapter() != ((HomeListFragment)target).adapter)
                    ((RecyclerView)((HomeListFragment)target).binding.primary).setAdapter(((HomeListFragment)target).adapter);
                ((HomeListFragment)target).adapter.notifyDataSetChanged();
            }
            return;
        }
        // A successful top-up starts a countdown. seconds is 60 for a user whose vip_level is
        // above 0 and 300 otherwise. The formatted time replaces the hint text, and timerTask is
        // posted one second later.
        case 9: {
            // The handler is created on first need, so the timer can be posted even if the
            // fragment never built one.
            if (((TabbedListFragment)target).handler == null)
                ((TabbedListFragment)target).handler = new Handler();
            ((RelativeLayout)((TabbedListFragment)target).binding.titleView).setBackgroundResource(0x7f08067b);
            if (((TabbedListFragment)target).getMyApplication().getMyInfo().getVip_level() > 0)
                ((TabbedListFragment)target).seconds = 60;
            else
                ((TabbedListFragment)target).seconds = 300;
            String duration = ((TabbedListFragment)target).formatDuration();
            ((TextView)((TabbedListFragment)target).binding.headerView).setVisibility(8);
            ((TextView)((TabbedListFragment)target).binding.iconView).setText(duration);
            ((TextView)((TabbedListFragment)target).binding.iconView).setVisibility(0);
            ((TabbedListFragment)target).handler.postDelayed(((TabbedListFragment)target).timerTask, 1000L);
            // The VipTipDialog receives, through has_vip, the same vip_level test used for the
            // countdown. It is shown on the child fragment manager, and the top-up-ok event
            // follows.
            VipTipDialog dialog = new VipTipDialog();
            Bundle bundle = new Bundle();
            if (((TabbedListFragment)target).getMyApplication().getMyInfo().getVip_level() > 0)
                bundle.putBoolean("has_vip", true);
            else
                bundle.putBoolean("has_vip", false);
            dialog.setArguments(bundle);
            dialog.show(((TabbedListFragment)target).getChildFragmentManager(), "TopUpDialogFragment");
            CallbackDispatcher.getInstance().postToSubjects("event_firstpage_top_up_ok", "event_firstpage_top_up_ok");
            return;
        }
        // Review paging with the same refresh, loadmore and end handling as the other list kinds.
        case 10: {
            String s = call.request().header("description");
            if ("refresh".equals(s))
            {
                if (((ReviewListFragment)target).items == null) {
                    ((ReviewListFragment)target).items = new ArrayList();
                } else {
                    ((ReviewListFragment)target).items.clear();
                }
                ((SmartRefreshLayout)((ReviewListFragment)target).binding.footerView).k();
            } else if ("loadmore".equals(s)) {
                ((SmartRefreshLayout)((ReviewListFragment)target).binding.footerView).h();
            }
            if (list != null && list.size() > 0)
                ((ReviewListFragment)target).items.addAll(list);
            // A null list or a short page calls s(false) and j(). A full page leaves the layout as
            // it was.
            if (list == null || list.size() < ((ReviewListFragment)target).pageSize) {
                ((SmartRefreshLayout)((ReviewListFragment)target).binding.footerView).s(false);
                ((SmartRefreshLayout)((ReviewListFragment)target).binding.footerView).j();
            }
            // RankAdapter is built with 0 here and 1 for kind 11, and it holds items by reference.
            if (((ReviewListFragment)target).adapter == null)
            {
                RankAdapter adapter = new RankAdapter(0);
                adapter.host = ((ReviewListFragment)target);
                adapter.items = ((ReviewListFragment)target).items;
                ((ReviewListFragment)target).adapter = adapter;
                ((RecyclerView)((ReviewListFragment)target).binding.panelView).setAdapter(adapter);
            } else
            {
                ((ReviewListFragment)target).adapter.notifyDataSetChanged();
            }
            // The empty view reflects the whole accumulated list after every page, not only after
            // a refresh.
            if (((ReviewListFragment)target).isListEmpty(((ReviewListFragment)target).items))
                ((ConstraintLayout)((ReviewListFragment)target).binding.contentView).setVisibility(0);
            else
                ((ConstraintLayout)((ReviewListFragment)target).binding.contentView).setVisibility(8);
            return;
        }
        // The single element is a TotalData. Its inner list is numbered from the request's page
        // field the same way as kind 4, here on GuardBoyUser entries.
        case 11: {
            String s1 = call.request().header("description");
            TotalData totaldata = (TotalData)list.get(0);
            list = totaldata.getList();
            if (!((ServiceListFragment)target).isListEmpty(list)) {
                // Number the entries from the "page" form field of the request.
                FormBody body = (FormBody)call.request().body();
                int size = body.size();
                int i1 = 0;
                String page;
                while (true) {
                    if (i1 >= size) {
                        page = null;
                        break;
                    }
                    if ("page".equals(body.name(i1))) {
                        page = body.value(i1);
                        break;
                    }
                    i1++;
                }
                int pageNumber;
                // An empty page value falls back to the fragment's page. For example, page "2"
                // with pageSize 10 numbers this page 11 to 20.
                if (!((ServiceListFragment)target).isStringEmpty(page))
                    pageNumber = Integer.parseInt(page);
                else
                    pageNumber = ((ServiceListFragment)target).page;
                pageNumber--;
                int index = pageNumber * ((ServiceListFragment)target).pageSize + 1;
                for (GuardBoyUser user : (List<GuardBoyUser>) list) {
                    user.setIndex(index);
                    index++;
                }
            }
            // The user's own rank, ranking and coins are only read on refresh. A loadmore keeps
            // the values from the last refresh.
            if ("refresh".equals(s1))
            {
                ((ServiceListFragment)target).count = totaldata.getMine_in_rank();
                ((ServiceListFragment)target).label = totaldata.getRanking();
                ((ServiceListFragment)target).name = totaldata.getCoins();
                if (((ServiceListFragment)target).items == null) {
                    ((ServiceListFragment)target).items = new ArrayList();
                } else {
                    ((ServiceListFragment)target).items.clear();
                }
                ((SmartRefreshLayout)((ServiceListFragment)target).binding.manager).k();
            } else if ("loadmore".equals(s1)) {
                ((SmartRefreshLayout)((ServiceListFragment)target).binding.manager).h();
            }
            if (list != null && list.size() > 0)
                ((ServiceListFragment)target).items.addAll(list);
            if (list == null || list.size() < ((ServiceListFragment)target).pageSize) {
                ((SmartRefreshLayout)((ServiceListFragment)target).binding.manager).s(false);
                ((SmartRefreshLayout)((ServiceListFragment)target).binding.manager).j();
            }
            // Unlike kind 4, the empty state and header are redrawn after every page, not only
            // after a refresh.
            if (((ServiceListFragment)target).items.size() == 0) {
                ((ConstraintLayout)((ServiceListFragment)target).binding.headerLayout).setVisibility(0);
                ((SmartRefreshLayout)((ServiceListFragment)target).binding.manager).setVisibility(4);
            } else {
                ((View)((ServiceListFragment)target).binding.dividerView).setVisibility(0);
                // Built once with type 1 and the shared items list, then only notified.
                if (((ServiceListFragment)target).adapter == null) {
                    RankAdapter adapter = new RankAdapter(1);
                    adapter.host = ((ServiceListFragment)target);
                    adapter.items = ((ServiceListFragment)target).items;
                    ((ServiceListFragment)target).adapter = adapter;
                    ((RecyclerView)((ServiceListFragment)target).binding.owner).setAdapter(adapter);
                } else {
                    ((ServiceListFragment)target).adapter.notifyDataSetChanged();
                }
            }
            if (((ServiceListFragment)target).items.size() == 0) {
                ((LinearLayout)((ServiceListFragment)target).binding.dirtyRect).setVisibility(8);
            } else {
                ((LinearLayout)((ServiceListFragment)target).binding.dirtyRect).setVisibility(0);
                com.bumptech.glide.e_2.y(((ServiceListFragment)target), ((ServiceListFragment)target).getMyApplication().getMyInfo().getAvatar(), 0, (ImageView)((ServiceListFragment)target).binding.extraView);
                // type 0 picks one period label and any other type picks the other.
                if (((ServiceListFragment)target).type == 0) {
                    ((TextView)((ServiceListFragment)target).binding.detailView).setText("\u672C\u5468\u6536\u76CA");
                } else {
                    ((TextView)((ServiceListFragment)target).binding.detailView).setText("\u603B\u6536\u76CA");
                }
                ((TextView)((ServiceListFragment)target).binding.titleView).setText(((ServiceListFragment)target).name);
                // mineInRank 0 blanks the rank number and shows the no-rank hint. Any other value
                // puts ranking into both the hint and the number.
                if (((ServiceListFragment)target).count == 0)
                {
                    ((TextView)((ServiceListFragment)target).binding.infoView).setText("");
                    ((TextView)((ServiceListFragment)target).binding.summaryView).setText("\uFF0C\u6682\u65E0\u6392\u540D");
                } else
                {
                    ((TextView)((ServiceListFragment)target).binding.summaryView).setText((new StringBuilder()).append("\uFF0C\u6392\u540D\u7B2C").append(((ServiceListFragment)target).label).toString());
                    ((TextView)((ServiceListFragment)target).binding.infoView).setText((new StringBuilder()).append("").append(((ServiceListFragment)target).label).toString());
                }
            }
            return;
        }
        // Same numbering as kind 4, applied to GuardForGirl entries from the TotalData list.
        case 12: {
            String s2 = call.request().header("description");
            TotalData totaldata = (TotalData)list.get(0);
            list = totaldata.getList();
            if (!((ProductListFragment)target).isListEmpty(list)) {
                // Number the entries from the "page" form field of the request.
                FormBody body = (FormBody)call.request().body();
                int size = body.size();
                int i1 = 0;
                String page;
                while (true) {
                    if (i1 >= size) {
                        page = null;
                        break;
                    }
                    if ("page".equals(body.name(i1))) {
                        page = body.value(i1);
                        break;
                    }
                    i1++;
                }
                int pageNumber;
                if (!((ProductListFragment)target).isStringEmpty(page))
                    pageNumber = Integer.parseInt(page);
                else
                    pageNumber = ((ProductListFragment)target).page;
                pageNumber--;
                int index = pageNumber * ((ProductListFragment)target).pageSize + 1;
                for (GuardForGirl girl : (List<GuardForGirl>) list) {
                    girl.setIndex(index);
                    index++;
                }
            }
            // Refresh captures the header values from TotalData and shows the header. These values
            // reach the adapter only when it is created below.
            if ("refresh".equals(s2))
            {
                ((ProductListFragment)target).label = totaldata.getAvatar();
                ((ProductListFragment)target).name = totaldata.getNickname();
                ((ProductListFragment)target).label2 = totaldata.getRanking();
                ((ProductListFragment)target).label3 = totaldata.getGuardian_value();
                ((ProductListFragment)target).count = totaldata.getMine_in_rank();
                ((ProductListFragment)target).binding.emptyOverlay.setVisibility(0);
                if (((ProductListFragment)target).items == null) {
                    ((ProductListFragment)target).items = new ArrayList();
                } else {
                    ((ProductListFragment)target).items.clear();
                }
                ((ProductListFragment)target).binding.refreshLayout.k();
            } else if ("loadmore".equals(s2)) {
                ((ProductListFragment)target).binding.refreshLayout.h();
            }
            if (list != null && list.size() > 0)
                ((ProductListFragment)target).items.addAll(list);
            // A null or short page ends loading with s(false) and j(), matching the other paged
            // kinds.
            if (list == null || list.size() < ((ProductListFragment)target).pageSize) {
                ((ProductListFragment)target).binding.refreshLayout.s(false);
                ((ProductListFragment)target).binding.refreshLayout.j();
            }
            // The item height is computed once, when the adapter is built. If the list reports
            // height 0, 85% of the screen height is used instead. Then 220 dp and 120 dp are
            // subtracted and 35% of the rest is kept. With a 2000 px screen, density 3 and height
            // 0: 1700 - 660 - 360 = 680, times 0.35 gives 238 px.
            if (((ProductListFragment)target).adapter == null) {
                // Item height derives from the list height minus header and footer space.
                DisplayMetrics displayMetrics = ((ProductListFragment)target).getResources().getDisplayMetrics();
                int height = ((ProductListFragment)target).binding.listView.getHeight();
                float density = displayMetrics.density;
                int itemHeight = (int) (((height == 0 ? (int) (displayMetrics.heightPixels * 0.85) : height)
                        - (int) (220.0F * density) - (int) (density * 120.0F)) * 0.35);
                // The adapter copies the header values and the item height at creation. Later
                // refreshes change the fragment's fields but only notify this adapter.
                ProductAdapter adapter = new ProductAdapter();
                adapter.owner = ((ProductListFragment)target);
                adapter.items = ((ProductListFragment)target).items;
                ((ProductListFragment)target).adapter = adapter;
                adapter.avatar = ((ProductListFragment)target).label;
                adapter.nickname = ((ProductListFragment)target).name;
                adapter.ranking = ((ProductListFragment)target).label2;
                adapter.guardianValue = ((ProductListFragment)target).label3;
                adapter.mineInRank = ((ProductListFragment)target).count;
                adapter.itemHeight = itemHeight;
                ((ProductListFragment)target).binding.listView.setAdapter(adapter);
            } else
            {
                ((ProductListFragment)target).adapter.notifyDataSetChanged();
            }
            return;
        }
        // TotalData supplies the list and, on refresh, the total used in the tip text.
        case 13: {
            String s = call.request().header("description");
            TotalData totaldata = (TotalData)list.get(0);
            list = totaldata.getList();
            if ("refresh".equals(s)) {
                // listType 1 and 3 put the total into the tip, and 2 uses a fixed text. Any other
                // type keeps the previous tip text, but the tip layout is still made visible.
                if ((((GuardListFragment)target).listType) == 1)
                    ((TextView)((GuardListFragment)target).binding.statusView).setText((new StringBuilder()).append("\u672C\u5468\u6709 ").append(totaldata.getTotal()).append(" \u4F4D\u5973\u795E\u7B49\u5F85\u4F60\u7684\u5B88\u62A4").toString());
                else
                if ((((GuardListFragment)target).listType) == 2)
                    ((TextView)((GuardListFragment)target).binding.statusView).setText("\u6210\u4E3A\u5B88\u62A4\u8005\uFF0C\u83B7\u5F975%\u6536\u5165\u5206\u6210");
                else
                if ((((GuardListFragment)target).listType) == 3)
                    ((TextView)((GuardListFragment)target).binding.statusView).setText((new StringBuilder()).append("\u6700\u8FD13\u4E2A\u6708\u5B88\u62A4\u4E86").append(totaldata.getTotal()).append("\u4F4D\u5973\u795E").toString());
                ((LinearLayout)((GuardListFragment)target).binding.headerView).setVisibility(0);
                // dataList is emptied in place on refresh, and loadmore keeps it.
                if (((GuardListFragment)target).dataList == null) {
                    ((GuardListFragment)target).dataList = new ArrayList();
                } else {
                    ((GuardListFragment)target).dataList.clear();
                }
                ((SmartRefreshLayout)((GuardListFragment)target).binding.footerView).k();
            } else if ("loadmore".equals(s)) {
                ((SmartRefreshLayout)((GuardListFragment)target).binding.footerView).h();
            }
            if (list != null && list.size() > 0)
                ((GuardListFragment)target).dataList.addAll(list);
            if (list == null || list.size() < ((GuardListFragment)target).pageSize) {
                ((SmartRefreshLayout)((GuardListFragment)target).binding.footerView).s(false);
                ((SmartRefreshLayout)((GuardListFragment)target).binding.footerView).j();
            }
            // Rendering is left to GuardListFragment.updateList, which is called after the list
            // changes on both refresh and loadmore.
            GuardListFragment.updateList((GuardListFragment)target);
            return;
        }
        // Fills three preview rows from one ChatRelationUsers element. Each row shows up to three
        // avatars in list order. A null or empty group shows its empty text instead.
        case 14: {
            ChatRelationUsers users = (ChatRelationUsers)list.get(0);
            List<IntimacyUser> intimacyList = users.getIntimacy_list();
            if (intimacyList != null && intimacyList.size() != 0)
            {
                ((TextView)((MessageFragment)target).binding.intimacyEmpty).setVisibility(8);
                ((TextView)((MessageFragment)target).binding.intimacyEmpty).setVisibility(4);
                // Each avatar slot is filled only if the list has an entry for it, so a group of 2
                // fills slots 1 and 2 and leaves slot 3 as it was.
                if (intimacyList.size() >= 1)
                    com.bumptech.glide.e_2.x(((MessageFragment)target), intimacyList.get(0).getAvatar(), 0, (ImageView)((MessageFragment)target).binding.intimacyAvatar1);
                if (intimacyList.size() >= 2)
                    com.bumptech.glide.e_2.x(((MessageFragment)target), intimacyList.get(1).getAvatar(), 0, (ImageView)((MessageFragment)target).binding.intimacyAvatar2);
                if (intimacyList.size() >= 3)
                    com.bumptech.glide.e_2.x(((MessageFragment)target), intimacyList.get(2).getAvatar(), 0, (ImageView)((MessageFragment)target).binding.intimacyAvatar3);
            } else
            {
                ((TextView)((MessageFragment)target).binding.intimacyEmpty).setVisibility(0);
            }
            List<LikeUser> likeOthersList = users.getLike_others_list();
            // The like-others group hides its empty text with GONE before filling up to three
            // avatars.
            if (likeOthersList != null && likeOthersList.size() != 0)
            {
                ((TextView)((MessageFragment)target).binding.likeEmpty).setVisibility(8);
                if (likeOthersList.size() >= 1)
                    com.bumptech.glide.e_2.x(((MessageFragment)target), likeOthersList.get(0).getAvatar(), 0, (ImageView)((MessageFragment)target).binding.likeAvatar1);
                if (likeOthersList.size() >= 2)
                    com.bumptech.glide.e_2.x(((MessageFragment)target), likeOthersList.get(1).getAvatar(), 0, (ImageView)((MessageFragment)target).binding.likeAvatar2);
                if (likeOthersList.size() >= 3)
                    com.bumptech.glide.e_2.x(((MessageFragment)target), likeOthersList.get(2).getAvatar(), 0, (ImageView)((MessageFragment)target).binding.likeAvatar3);
            } else
            {
                ((TextView)((MessageFragment)target).binding.likeEmpty).setVisibility(0);
            }
            List<LikeUser> othersLikeList = users.getOthers_like_list();
            // The others-like group follows the same pattern as the intimacy group above.
            if (othersLikeList != null && othersLikeList.size() != 0)
            {
                ((TextView)((MessageFragment)target).binding.othersLikeEmpty).setVisibility(8);
                ((TextView)((MessageFragment)target).binding.othersLikeEmpty).setVisibility(4);
                if (othersLikeList.size() >= 1)
                    com.bumptech.glide.e_2.x(((MessageFragment)target), othersLikeList.get(0).getAvatar(), 0, (ImageView)((MessageFragment)target).binding.othersLikeAvatar1);
                if (othersLikeList.size() >= 2)
                    com.bumptech.glide.e_2.x(((MessageFragment)target), othersLikeList.get(1).getAvatar(), 0, (ImageView)((MessageFragment)target).binding.othersLikeAvatar2);
                if (othersLikeList.size() >= 3)
                    com.bumptech.glide.e_2.x(((MessageFragment)target), othersLikeList.get(2).getAvatar(), 0, (ImageView)((MessageFragment)target).binding.othersLikeAvatar3);
            } else
            {
                ((TextView)((MessageFragment)target).binding.othersLikeEmpty).setVisibility(0);
            }
            // The banner view is made visible and filled only when advertisements exist. With
            // none, it keeps its previous visibility and data.
            List<Banner> advertisements = users.getAdvertisements();
            if (advertisements != null && !advertisements.isEmpty())
            {
                ((BannerView)((MessageFragment)target).binding.bannerView).setVisibility(0);
                ((BannerView)((MessageFragment)target).binding.bannerView).setData(advertisements);
            }
            if (advertisements != null)
                String.valueOf(advertisements.size());
            return;
        }
        // Every response is treated as a full reload. The list is cleared in place and refilled,
        // with no description or page-size check.
        case 15:
            if (((RecyclerListFragment)target).items == null) {
                ((RecyclerListFragment)target).items = new ArrayList();
            } else {
                ((RecyclerListFragment)target).items.clear();
            }
            ((SmartRefreshLayout)((RecyclerListFragment)target).binding.refreshLayout).k();
            if (list != null && list.size() > 0)
                ((RecyclerListFragment)target).items.addAll(list);
            if (((RecyclerListFragment)target).adapter == null) {
                MultiTypeAdapter3 adapter = new MultiTypeAdapter3(((RecyclerListFragment)target), ((RecyclerListFragment)target).items);
                ((RecyclerListFragment)target).adapter = adapter;
                // The share listener tagged 2 is attached once, when the adapter is created.
                adapter.listener = new ShareClickListener(((RecyclerListFragment)target), 2);
                ((RecyclerView)((RecyclerListFragment)target).binding.recyclerView).setAdapter(adapter);
            } else
            {
                ((RecyclerListFragment)target).adapter.notifyDataSetChanged();
            }
            // The empty view uses VISIBLE or GONE depending on the reloaded list.
            if (((RecyclerListFragment)target).isListEmpty(((RecyclerListFragment)target).items))
                ((ConstraintLayout)((RecyclerListFragment)target).binding.emptyLayout).setVisibility(0);
            else
                ((ConstraintLayout)((RecyclerListFragment)target).binding.emptyLayout).setVisibility(8);
            return;
        // Trend detail paging, using the same refresh, loadmore and end handling as kind 10.
        case 16: {
            String s = call.request().header("description");
            if ("refresh".equals(s))
            {
                if (((TrendDetailFragment)target).items == null) {
                    ((TrendDetailFragment)target).items = new ArrayList();
                } else {
                    ((TrendDetailFragment)target).items.clear();
                }
                ((SmartRefreshLayout)((TrendDetailFragment)target).binding.refreshLayout).k();
            } else if ("loadmore".equals(s)) {
                ((SmartRefreshLayout)((TrendDetailFragment)target).binding.refreshLayout).h();
            }
            if (list != null && list.size() > 0)
                ((TrendDetailFragment)target).items.addAll(list);
            if (list == null || list.size() < ((TrendDetailFragment)target).pageSize) {
                ((SmartRefreshLayout)((TrendDetailFragment)target).binding.refreshLayout).s(false);
                ((SmartRefreshLayout)((TrendDetailFragment)target).binding.refreshLayout).j();
            }
            if (((TrendDetailFragment)target).adapter == null)
            {
                MultiTypeAdapter2 adapter = new MultiTypeAdapter2(5);
                // The adapter's listener is a ClickHandler tagged 17 that wraps the adapter
                // itself. It is set before the adapter is handed to the RecyclerView.
                adapter.listener = new ActionClickListener(adapter, 17);
                adapter.owner = ((TrendDetailFragment)target);
                adapter.items = ((TrendDetailFragment)target).items;
                ((TrendDetailFragment)target).adapter = adapter;
                ((RecyclerView)((TrendDetailFragment)target).binding.recyclerView).setAdapter(adapter);
            } else
            {
                ((TrendDetailFragment)target).adapter.notifyDataSetChanged();
            }
            // The empty view tracks the accumulated items after every page.
            if (((TrendDetailFragment)target).isListEmpty(((TrendDetailFragment)target).items))
                ((ConstraintLayout)((TrendDetailFragment)target).binding.emptyLayout).setVisibility(0);
            else
                ((ConstraintLayout)((TrendDetailFragment)target).binding.emptyLayout).setVisibility(8);
            return;
        }
        // The dialog is dismissed first. The certify id from the Generic result is then kept on
        // the dialog and copied to the host activity's verifyToken.
        case 17: {
            ((CertifyDialog)target).dismiss();
            ((CertifyDialog)target).certifyId = ((Generic)list.get(0)).getCertifyId();
            // The host activity must be a RealAuthInputActivity, or this cast throws
            // ClassCastException.
            RealAuthInputActivity activity = (RealAuthInputActivity)((CertifyDialog)target).getActivity();
            // The token is handed to the activity before the ActionDialog is shown on that
            // activity's fragment manager.
            activity.verifyToken = ((CertifyDialog)target).certifyId;
            (new ActionDialog()).show(activity.getSupportFragmentManager(), "AuthTipDialogFragment");
            return;
        }
        case 18:
            handleRechargeOrder(call, list);
            return;
        case 19:
            handleRechargeOrderAlt(call, list);
            return;
        // The response becomes the dialog's top-level items before restoreSelection reads them.
        case 20:
            ((ListDialog)target).secondItems = list;
            restoreSelection();
            return;
        case 21:
            onSignSuccess(call, list);
            return;
        // The ChatUserInfo is stored on the dialog, and the switch is left with break so the icon
        // choice after it runs.
        case 22:
            ChatUserInfo chatuserinfo = (ChatUserInfo)list.get(0);
            ((VoiceNoteDialog)target).nodeUser = chatuserinfo;
            break;
        }
        // Only kind 22 reaches this point, since every other branch returns. A rong status other
        // than "0" wins first and sets revealState 3. Otherwise video_status "1" gives 1, then
        // voice_status "1" gives 2, and anything else gives 3. For rong "0", video "0" and voice
        // "1", the state is 2.
        if (!"0".equals(((VoiceNoteDialog)target).nodeUser.getRong_status())) {
            ((ImageView)((VoiceNoteDialog)target).binding.dirtyRect).setImageResource(0x7f08075b);
            ((VoiceNoteDialog)target).revealState = 3;
        } else if ("1".equals(((VoiceNoteDialog)target).nodeUser.getVideo_status())) {
            ((ImageView)((VoiceNoteDialog)target).binding.dirtyRect).setImageResource(0x7f08075e);
            ((VoiceNoteDialog)target).revealState = 1;
        } else if ("1".equals(((VoiceNoteDialog)target).nodeUser.getVoice_status())) {
            ((ImageView)((VoiceNoteDialog)target).binding.dirtyRect).setImageResource(0x7f080759);
            ((VoiceNoteDialog)target).revealState = 2;
        } else {
            ((ImageView)((VoiceNoteDialog)target).binding.dirtyRect).setImageResource(0x7f08075b);
            ((VoiceNoteDialog)target).revealState = 3;
        }
        ((ImageView)((VoiceNoteDialog)target).binding.dirtyRect).setVisibility(0);
    }

}
