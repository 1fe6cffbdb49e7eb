/*
 * Gives CallMainActivity one class for hang-up and ban-release callbacks, picked by the
 * constructor mode. As an Action1, mode 0 clears giftInfo and, when the call ran out of money,
 * requests a new call to the same target. Other modes lift the ban state for the current call. The
 * confirm button of a dialog hangs up and schedules forceHangupRunnable.
 */
package com.dx.ttchat.callplus;

import android.os.Handler;

import app.ui.click.DialogChoiceListener;

import com.dx.ttchat.model.CallAutoForbid;
import com.dx.ttchat.model.User;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import rx.functions.Action1;

public final class CallHangupListener implements Action1, DialogChoiceListener {

    public final int mode;
    public final CallMainActivity activity;

    public CallHangupListener(CallMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        final CallMainActivity a = activity;
        switch (mode) {
            case 0:
                a.giftInfo = null;
                if (a.outNoMoney) {
                    // The new call uses the original target id, call type and fromSource, with 0
                    // as the third argument.
                    a.getApplicationContext().request_call(a.requestCall.getTarget_id(), a.callType, 0, a.fromSource);
                }
                break;
            case 1:
            default:
                //解除封禁
                CallAutoForbid f = (CallAutoForbid)o;
                // Only a release whose call id, as a string, matches myCallId clears the banned
                // state.
                if (String.valueOf(f.getCall_id()).equals(a.myCallId)) {
                    a.releaseBannedState();
                }

                break;
        }
    }

    @Override
    public void sel_button_1() {
    }

    @Override
    public void sel_button_2() {
        //确定

        if (!activity.isMale) {
            HashMap<String, Object> map1 = new HashMap<>();
            User user_3 = activity.getUser_2();
            if (user_3 != null) {
                map1.put("user_id", user_3.getUser_id());
                MobclickAgent.onEventObject(activity, "end_call_count", map1);
            }
        }
        activity.rtcClient.hangup();

        // A Handler is created lazily so the delayed post below cannot fail on a null handler.
        if (activity.uiHandler == null) {
            activity.uiHandler = new Handler();
        }
        // forceHangupRunnable runs 3000 ms after the hang-up request.
        activity.uiHandler.postDelayed(activity.forceHangupRunnable, 3000);

        activity.log_w("client.hangup: ");
    }
}
