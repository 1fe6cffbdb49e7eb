/*
 * Handles the server reply to a call request and decides what the user sees next. onBefore and
 * onAfter bracket the request by toggling the shared callInProgress flag on MyApplication.
 * onFailure turns specific RequestCall error codes into a block screen, a re-sent call message or
 * a prompt dialog. onSuccess either launches CallMainActivity with the returned RequestCall or, in
 * mode 1 when no cards or vouchers remain, stops at a confirmation dialog. The target id and call
 * type come from application.lastRequestTargetId and lastRequestType, so both must be set before
 * the request is sent.
 */
package com.dx.ttchat;

import android.app.Activity;
import android.content.Intent;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;
import app.ui.click.CommonDialog;
import app.util6.AppUtils;

import com.dx.ttchat.activity.ForbidDialogActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.model.CodeResult;
import com.dx.ttchat.model.RequestCall;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.util.AppLogger;
import com.dx.ttchat.util.DensityUtil;

import java.util.List;

import retrofit2.Call;

public final class CallRequestCallback extends ApiCallback {
    public final MyApplication application;
    /**
     * Only the value 1 enables the card and voucher check in onSuccess.
     */
    public final int callMode;
    /**
     * Passed to CallMainActivity as the "from" extra, and only when it is non-empty.
     */
    public final String fromSource;

    public CallRequestCallback(MyApplication application, int callMode, String fromSource) {
        super();
        this.application = application;
        this.callMode = callMode;
        this.fromSource = fromSource;
    }

    @Override
    public final void onAfter() {
        // Clears the flag set in onBefore and stamps lastCallTimeAlt; onSuccess may stamp it again
        // just before launching the call screen.
        application.callInProgress = false;
        application.lastCallTimeAlt = System.currentTimeMillis();
    }

    @Override
    public final void onBefore() {
        application.callInProgress = true;
    }

    @Override
    public final boolean onFailure(retrofit2.Call call, XtomResult xtomResult) {
        // Only a CodeResult carrying a RequestCall is acted on, and a CodeResult with other data
        // is only logged. Every case not handled below returns false.
        if (xtomResult instanceof CodeResult) {
            CodeResult codeResult = (CodeResult) xtomResult;
            Object dataObj = ((CodeResult) xtomResult).getData();
            if (dataObj != null && dataObj instanceof RequestCall) {
                RequestCall requestCall = (RequestCall) dataObj;
                AppLogger.log("request_call fail error =" + requestCall.getError());
                // Error 5315 opens ForbidDialogActivity over the top activity with the minutes and
                // release time from the response, then returns true because a screen was shown
                // here.
                if (requestCall.getError() == 5315) {
                    Activity selActivity = AppUtils.getTopActivity();
                    if (selActivity == null) {
                        return false;
                    }
                    Intent intent = new Intent(selActivity, ForbidDialogActivity.class);
                    intent.putExtra("t", 0);
                    intent.putExtra("forbid_type", "block_call");
                    intent.putExtra("minutes", requestCall.getMinutes());
                    intent.putExtra("released_at", requestCall.getReleased_at());
                    selActivity.startActivity(intent);
                    return true;

                } else {
                    if (requestCall.getError() == 5316) {

                        // For 5316 a call message is re-sent to the last target only when
                        // isVersionSupported accepts the target's reported version against
                        // "1.2.0"; the method still returns false afterwards.
                        if (DensityUtil.isVersionSupported("1.2.0", requestCall.getTarget_version())) {
                            application.sendCallMessage(application.lastRequestTargetId, application.lastRequestType);
                        }
                    } else if (requestCall.getError() == 5317) {
                        Activity selActivity = AppUtils.getTopActivity();
                        if (selActivity == null) {
                            return false;
                        }
                        // Error 5317 shows a two-button dialog whose choices go to
                        // application.giftListener, then returns true.
                        CommonDialog callPreCheckDialog = new CommonDialog(selActivity, "温馨提示", "亲密值达到Lv1才能解锁视频通话，聊天和送礼物可以提高亲密值哦~", "送礼物", "聊一聊", -7697782, -46004, application.giftButtonListener);
                        callPreCheckDialog.show();
                        return true;
                    }
                    return false;
                }
            } else {
                AppLogger.log("request_call fail code =" + codeResult.getCode());
            }
        }
        return false;
    }

    @Override
    public final void onSuccess(retrofit2.Call call, List list) {
        // hasPendingNotice ends up true exactly when a CallMainActivity instance is found, and it
        // is passed on as the hasCallActivity extra.
        application.hasPendingNotice = false;
        Activity activity = AppUtils.findActivity(CallMainActivity.class);
        if (activity != null) {
            application.hasPendingNotice = true;
        }
        // Assumes the success list holds at least one element and that the first one is a
        // RequestCall.
        RequestCall requestCall1 = (RequestCall) list.get(0);
        // The start event is posted before the top activity is checked, so it fires even when no
        // screen is launched.
        CallbackDispatcher.getInstance().postToSubjects("event_call_start", "event_call_start");
        AppLogger.log("request_call ok call_id =" + requestCall1.getCall_id());
        final Activity topActivity = AppUtils.getTopActivity();
        if (topActivity != null) {
            if (callMode == 1) {
                int my_vouchers = 0;
                int my_cards = 0;
                // Each count is parsed on its own, and one that fails to parse stays 0. For
                // example, vouchers "" with cards "3" gives 0 + 3 = 3 and the call proceeds, while
                // "0" and "0" give 0 and stop at the dialog.
                try {
                    my_vouchers = Integer.parseInt(requestCall1.getMy_vouchers());
                } catch (NumberFormatException ignored) {

                }
                try {
                    my_cards = Integer.parseInt(requestCall1.getMy_cards());
                } catch (NumberFormatException ignored) {

                }
                if (my_cards + my_vouchers == 0) {
                    // The RequestCall is parked on the application so that the dialog's listener,
                    // continueCallListener, can continue from it; the method returns without opening
                    // CallMainActivity.
                    application.pendingRequestCall = requestCall1;
                    CommonDialog callPreCheckDialog = new CommonDialog(topActivity, "她的热度太高，忙不过来了~", "继续拨打可能会产生糖豆费用", "继续拨打", "找别人试试", -7697782, -46004, application.continueCallListener);
                    callPreCheckDialog.show();
                    // The free-call event carries "0" when cards_can_pay_today is 0 and the target
                    // id otherwise.
                    if (requestCall1.getCards_can_pay_today() == 0) {
                        CallbackDispatcher.getInstance().postToSubjects("0", "event_call_free_no");
                    } else {
                        CallbackDispatcher.getInstance().postToSubjects(application.lastRequestTargetId, "event_call_free_no");
                    }
                    return;
                }
            }

            application.lastCallTimeAlt = System.currentTimeMillis();

            Intent intent = new Intent(topActivity, CallMainActivity.class);

            intent.putExtra("out_call_uid", application.lastRequestTargetId);

            intent.putExtra("call_type", application.lastRequestType);
            intent.putExtra("hasCallActivity", application.hasPendingNotice);
            intent.putExtra("requestCall", requestCall1);
            if (!MyApplication.isEmptyString(fromSource)) {
                intent.putExtra("from", fromSource);
            }
            topActivity.startActivity(intent);
        }
    }
}
