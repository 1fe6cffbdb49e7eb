/*
 * Receives call SDK events (connect, end, server start time, incoming call, summary message,
 * media-type change, remote camera and user state) and routes them by mode. Mode 0 treats host as
 * the app-wide CallPlusManager: it logs, republishes events on CallbackDispatcher topics, screens
 * incoming calls and writes call summaries into the chat history. Any other mode treats host as a
 * CallPlusActivity: it sets the static CallPlusActivity.callState, queues UI updates with
 * runOnUiThread and owns the activity's elapsed-time Timer. Every override calls the superclass
 * handler, except onReceivedCall.
 */
package com.dx.ttchat.callplus;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.k0_2;

import app.callback.CallbackDispatcher;

import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusMediaTypeChangeResult;
import cn.rongcloud.callplus.api.RCCallPlusReason;
import cn.rongcloud.callplus.api.RCCallPlusSession;
import cn.rongcloud.callplus.api.RCCallPlusSessionStatus;
import cn.rongcloud.callplus.api.RCCallPlusSummaryMessageContent;
import cn.rongcloud.callplus.api.RCCallPlusUserSessionStatus;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.model.CallExtra;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.AppLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.lang.reflect.Type;
import java.util.Timer;

public final class CallEventListener extends CallPlusEventListenerBase {

    // 0: CallPlusManager
    // 1: CallPlusActivity
    public final int mode;

    /**
     * Must be a CallPlusManager when mode is 0 and a CallPlusActivity otherwise, because the
     * branches cast it unchecked; a mismatch throws ClassCastException on the first event.
     */
    public final Object host;

    public CallEventListener(Object host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onCallConnected(RCCallPlusSession session) {
        switch (mode) {
            case 0 :
                AppLogger.log("onCallConnected  callId：" + session.getCallId());
                super.onCallConnected(session);
                CallbackDispatcher.getInstance().postToSubjects(session, "event_call_plus_connected");
                break;

            default :
                super.onCallConnected(session);

                // The same static field is set to 1 when the call ends and 2 when a call comes in,
                // so it always holds the latest event seen by the activity listener.
                CallPlusActivity.callState = 5;
                Log.d("CallPlusActivity", "通话建立 callId：" + session.getCallId());

                CallPlusActivity host = (CallPlusActivity) this.host;

                // The two CallUiUpdater runnables run in the order posted, 0 then 1; runOnUiThread
                // runs each at once if already on the UI thread, otherwise queues it.
                host.runOnUiThread(new CallUiUpdater(host, 0));
                host.runOnUiThread(new CallUiUpdater(host, 1));
        }
    }

    @Override
    public final void onCallEnded(RCCallPlusSession session, RCCallPlusReason reason) {
        switch (this.mode) {
            case 0 :
                Log.d("CallListenerImpl", "onCallEnded  callId：" + session.getCallId() + ", reason：" + reason);
                AppLogger.log("onCallEnded  callId：" + session.getCallId() + ", reason：" + reason);

                // The ended call's id is stored in the static CallPlusManager.currentCallId before
                // the end event is published, so subscribers can already read it.
                CallPlusManager.currentCallId = session.getCallId();

                super.onCallEnded(session, reason);

                // Session and reason are wrapped in one CallSessionInfo, since postToSubjects
                // carries a single object per topic.
                CallSessionInfo sessionInfo = new CallSessionInfo();
                sessionInfo.session = session;
                sessionInfo.reason = reason;
                CallbackDispatcher.getInstance().postToSubjects(sessionInfo, "event_call_plus_end");
                break;

            default :
                super.onCallEnded(session, reason);

                CallPlusActivity.callState = 1;

                CallPlusActivity host = (CallPlusActivity) this.host;

                host.runOnUiThread(new k0_2(5, host, "通话结束"));
                host.runOnUiThread(new CallUiUpdater(host, 0));

                // Both the task and the Timer are cancelled and cleared so the per-second tick
                // stops; the null checks cover a call that ends before any start time arrived.
                if (host.timerTask != null) {
                    host.timerTask.cancel();
                    host.timerTask = null;
                }

                if (host.timer != null) {
                    host.timer.cancel();
                    host.timer = null;
                }
        }
    }

    @Override
    public final void onCallStartTimeFromServer(long callStartTime) {
        switch (mode) {
            case 0 :
                Log.d("CallListenerImpl", "onCallStartTimeFromServer  callStartTime：" + callStartTime);

                super.onCallStartTimeFromServer(callStartTime);
                // Subscribers get the local clock's time at this callback, not the server-supplied
                // callStartTime, which is only logged here.
                CallbackDispatcher.getInstance().postToSubjects(System.currentTimeMillis(), "event_call_plus_start_time");
                break;

            default :
                super.onCallStartTimeFromServer(callStartTime);

                int mCallState = CallPlusActivity.callState;

                CallPlusActivity host = (CallPlusActivity) this.host;

                // An existing timer is torn down first, so a repeated start-time event never
                // leaves two timers ticking on the same activity.
                if (host.timerTask != null) {
                    host.timerTask.cancel();
                    host.timerTask = null;
                }

                if (host.timer != null) {
                    host.timer.cancel();
                    host.timer = null;
                }

                // Delay 0 and period 1000 ms make the task run at once and then about every second
                // on the Timer's own thread, with the server's callStartTime as its reference.
                host.timerTask = new CallTimerTask(host, callStartTime, 1);
                host.timer = new Timer();
                host.timer.schedule(host.timerTask, 0L, 1000L);
        }
    }

    @Override
    public final void onReceivedCall(RCCallPlusSession session, String extraJson) {
        switch (this.mode) {
            case 0 :
                AppLogger.log("onReceivedCall  callId：" + session.getCallId());

                boolean hasFocusCall = false;

                // If a session is already ON_CALL, the new incoming call is hung up by its own id
                // and never shown; a current session with a null or other state does not block it.
                RCCallPlusSession currentCallSession = RCCallPlusClient.getInstance().getCurrentCallSession();
                if (currentCallSession != null) {
                    RCCallPlusSessionStatus currentCallStatus = currentCallSession.getState();
                    if (currentCallStatus != null && currentCallStatus == RCCallPlusSessionStatus.ON_CALL) {
                        RCCallPlusClient.getInstance().hangup(session.getCallId());
                        hasFocusCall = true;
                    }
                }

                if (!hasFocusCall) {
                    CallExtra extraBean = null;

                    // With null or empty extraJson the extra stays null; otherwise Gson parses it
                    // into CallExtra, and malformed JSON makes Gson throw.
                    if (!TextUtils.isEmpty(extraJson)) {
                        Type type = new TypeToken<CallExtra>() {
                        }.getType();

                        extraBean = new Gson().fromJson(extraJson, type);
                    }

                    CallSessionInfo info = new CallSessionInfo();
                    info.session = session;
                    info.extra = extraBean;

                    // The session info is cached before showIncomingCall is called, so it is
                    // already in place while that call runs.
                    AppDataCache.getInstance().callPlusState = info;
                    MyApplication.getInstance().showIncomingCall();
                }
                break;

            default :
                Log.d("CallPlusActivity","有人邀请你callId：" + session.getCallId());
                CallPlusActivity.callState = 2;

                CallPlusActivity host = (CallPlusActivity) this.host;

                // The activity keeps the incoming call's id on its callId field.
                host.callId = session.getCallId();

                host.runOnUiThread(new k0_2(5, host, "有人呼叫你"));
                host.runOnUiThread(new CallUiUpdater(host, 0));
        }
    }

    @Override
    public void onReceivedCallPlusSummaryMessage(Message message) {
        switch (mode) {
            case 0 :
                super.onReceivedCallPlusSummaryMessage(message);

                CallPlusManager host = (CallPlusManager) this.host;
                host.getClass();

                // The content is cast unchecked, so this handler expects every message it receives
                // to carry an RCCallPlusSummaryMessageContent.
                RCCallPlusSummaryMessageContent summaryMessageContent = (RCCallPlusSummaryMessageContent) message.getContent();
                String targetId = summaryMessageContent.getTargetId();
                String caller = summaryMessageContent.getCallerUserId();
                long sentTime = message.getSentTime();
                // When the current user placed the call, the summary goes into the private
                // conversation with targetId as an outgoing message marked SENT; otherwise it is
                // inserted as incoming from the caller. Both keep the original sent time.
                if (TextUtils.equals(caller, RongCoreClient.getInstance().getCurrentUserId())) {
                    Message.SentStatus sentStatus = Message.SentStatus.SENT;
                    OutgoingMessageCallback callback = new OutgoingMessageCallback();
                    IMCenter.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, targetId, sentStatus, summaryMessageContent, sentTime, callback);
                } else {
                    Message.ReceivedStatus receivedStatus = new Message.ReceivedStatus(1);
                    IMCenter.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, targetId, caller, receivedStatus, summaryMessageContent, sentTime, new IncomingMessageCallback());
                }
                break;

            default :
                super.onReceivedCallPlusSummaryMessage(message);
        }
    }

    @Override
    public void onReceivedChangeMediaTypeRequest(String userId, String transactionId, RCCallPlusMediaType mediaType) {
        switch (mode) {
            case 0 :
                super.onReceivedChangeMediaTypeRequest(userId, transactionId, mediaType);

                // Only requests to switch to VIDEO are published, carrying the requester's userId;
                // other media types reach only the superclass.
                if (mediaType == RCCallPlusMediaType.VIDEO) {
                    CallbackDispatcher.getInstance().postToSubjects(userId, "event_call_plus_receive_to_video");
                }
                break;
            default :
                super.onReceivedChangeMediaTypeRequest(userId, transactionId, mediaType);
        }
    }

    @Override
    public void onReceivedChangeMediaTypeResult(String userId, String transactionId, RCCallPlusMediaType mediaType, RCCallPlusMediaTypeChangeResult result) {
        switch (mode) {
            case 0 :
                super.onReceivedChangeMediaTypeResult(userId, transactionId, mediaType, result);
                // The change result is published for any media type, without the userId or
                // transactionId.
                CallbackDispatcher.getInstance().postToSubjects(result, "event_call_plus_to_video_result");
                break;

            default :
                super.onReceivedChangeMediaTypeResult(userId, transactionId, mediaType, result);
        }
    }

    @Override
    public void onRemoteCameraStateChanged(String callId, String userId, boolean disabled) {
        switch (mode) {
            case 0 :
                super.onRemoteCameraStateChanged(callId, userId, disabled);
                // Only the disabled flag is posted, so subscribers can't tell which call or user
                // it applies to.
                CallbackDispatcher.getInstance().postToSubjects(disabled, "event_call_remote_camera_state");
                break;
            default :
                super.onRemoteCameraStateChanged(callId, userId, disabled);
        }
    }

    @Override
    public void onRemoteUserStateChanged(String callId, String userId, RCCallPlusUserSessionStatus status, RCCallPlusReason reason) {
        switch (mode) {
            case 0 :
                super.onRemoteUserStateChanged(callId, userId, status, reason);

                // A null reason or any reason other than ENDED (compared by value) is ignored; for
                // ENDED the callId is posted.
                if (reason != null && reason.getValue() == RCCallPlusReason.ENDED.getValue()) {
                    CallbackDispatcher.getInstance().postToSubjects(callId, "event_call_plus_remote_end");
                }
                break;

            default :
                super.onRemoteUserStateChanged(callId, userId, status, reason);
        }
    }

}
