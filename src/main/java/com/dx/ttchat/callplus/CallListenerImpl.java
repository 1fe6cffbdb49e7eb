/*
 * Relays the outcome of call operations (start, accept, hang-up and media-type change requests) to
 * app subscribers through CallbackDispatcher, each under its own string topic. Every override
 * first passes the callback to the AppHelper superclass, then logs and posts the RCCallPlusCode it
 * received.
 */
package com.dx.ttchat.callplus;

import android.util.Log;

import app.callback.CallbackDispatcher;
import app.media2.AppHelper;

import cn.rongcloud.callplus.api.RCCallPlusCode;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;

import com.dx.ttchat.util.AppLogger;

import java.util.List;

public final class CallListenerImpl extends AppHelper {

    @Override
    public final void onAccept(RCCallPlusCode rcCallPlusCode, String callId) {
        super.onAccept(rcCallPlusCode, callId);
        AppLogger.log("onAccept  code：" + rcCallPlusCode);
        CallbackDispatcher.getInstance().postToSubjects(rcCallPlusCode, "result_call_accept");
    }

    @Override
    public final void onHangup(RCCallPlusCode rcCallPlusCode, String callId) {
        super.onHangup(rcCallPlusCode, callId);

        // Codes are compared by numeric value, so only a failed hang-up is published; a successful
        // one is only logged.
        if (rcCallPlusCode.getValue() != RCCallPlusCode.SUCCESS.getValue()) {
            CallbackDispatcher.getInstance().postToSubjects(rcCallPlusCode, "event_call_plus_hangup_error");
        }
        AppLogger.log("onHangup  code：" + rcCallPlusCode);
    }

    @Override
    public final void onRequestChangeMediaType(RCCallPlusCode rcCallPlusCode, String callId, String transactionId, RCCallPlusMediaType rcCallPlusMediaType) {
        super.onRequestChangeMediaType(rcCallPlusCode, callId, transactionId, rcCallPlusMediaType);

        Log.d("CallListenerImpl", "onAccept： onRequestChangeMediaType" + rcCallPlusCode);
        // The code is posted under the request-to-video topic whatever media type was requested,
        // so subscribers can't tell the target type from this event.
        CallbackDispatcher.getInstance().postToSubjects(rcCallPlusCode, "result_call_request_to_video");
    }

    @Override
    public final void onStartCall(RCCallPlusCode rcCallPlusCode, String callId, List list) {
        super.onStartCall(rcCallPlusCode, callId, list);
        AppLogger.log("onStartCall  code：" + rcCallPlusCode);
        CallbackDispatcher.getInstance().postToSubjects(rcCallPlusCode, "result_call_start");
    }

}
