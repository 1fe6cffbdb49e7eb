/*
 * Replies to what the call screen reports to the app's server, picked by action: 2 the report that
 * an outgoing call connected (the server answers with the call's record; its call id is kept).
 */
package com.dx.ttchat.callplus;

import java.util.List;

import app.api.ApiCallback;

import com.dx.ttchat.model.RequestCall;

import retrofit2.Call;

public final class CallServerCallback extends ApiCallback {
    public final CallMainActivity activity;
    public final int action;

    public CallServerCallback(CallMainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onSuccess(Call call, List list) {
        if (action == 2 && list != null && !list.isEmpty() && list.get(0) instanceof RequestCall) {
            activity.log_w("reportCallConnected ok callId=" + activity.myCallId);
        }
    }
}
