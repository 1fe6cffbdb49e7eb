/*
 * Handles the end-of-call event, which arrives as a CallSessionInfo, and tears down
 * CallMainActivity's call state. Events for a different call id are dropped. Otherwise any pending
 * start is cancelled, the camera and beauty are released, and the end time is recorded. After that
 * the path depends on the shared static callStatus. A connected call (6) closes its popup,
 * restores the right panel margin, is marked 7 and finishes. A call that had not connected stops
 * ringing, may report a reject to the server, and finishes. The call timer is cancelled on every
 * path that passes the id check.
 */
package com.dx.ttchat.callplus;

import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.rongcloud.callplus.api.RCCallPlusReason;

import com.dx.ttchat.util.AppLogger;
import com.dx.ttchat.util.SoundPoolUtil;

import rx.functions.Action1;

import toast.ToastUtil;

public final class CallEndEventHandler implements Action1 {
    public final CallMainActivity activity;

    public CallEndEventHandler(CallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        CallSessionInfo callSessionInfo = (CallSessionInfo) o;
        CallMainActivity a = activity;
        String callId = callSessionInfo.session.getCallId();
        a.log_w("EVENT_CALL_PLUS_END  end_id =" + callId + ", callId =" + a.callId);
        // The event is dropped only when both ids are non-null and differ. If either is null it is
        // handled. Example: activity "A" and event "B" are ignored; activity null and event "B" is
        // handled.
        if (!a.isNull(a.callId) && !a.isNull(callId) && !a.callId.equals(callId)) {
            AppLogger.log("CallMain EVENT_CALL_PLUS_END not now");
            return;
        }
        AppLogger.log("CallMain EVENT_CALL_PLUS_END currentStatus ="
                .concat(cn.fly.tools.utils.k_2.A(CallMainActivity.callStatus)));
        // Removes a queued forceHangupRunnable so it cannot run after the end event.
        if (a.uiHandler != null) {
            a.uiHandler.removeCallbacks(a.forceHangupRunnable);
        }
        a.speakerOff = false;
        if (a.callType == 1) {
            if (a.cameraOn) {
                a.rtcClient.stopCamera();
            }
        }
        a.releaseBeauty();

        a.connectTime = System.currentTimeMillis();
        if (CallMainActivity.callStatus == 6) {
            if (a.callMenuPopup != null) {
                PopupWindow popupWindow = (PopupWindow) a.callMenuPopup.a;
                if (popupWindow != null && popupWindow.isShowing()) {
                    ((PopupWindow) a.callMenuPopup.a).dismiss();
                }
            }
            // Zero means no margin was saved. It is reset after the restore, so a second end event
            // does not apply it again.
            if (a.savedRightMargin != 0) {
                ConstraintLayout.LayoutParams rightLp = (ConstraintLayout.LayoutParams) a.binding.authFailLayout.getLayoutParams();
                rightLp.rightMargin = a.savedRightMargin;
                a.binding.authFailLayout.setLayoutParams(rightLp);
                a.savedRightMargin = 0;
            }
            // Status 7 is set before the activity finishes, so a repeated end event fails both
            // status tests and only cancels the timer.
            CallMainActivity.callStatus = 7;
            AppLogger.log("CallMain EVENT_CALL_PLUS_END 781 currentStatus = End");
            CallMainActivity.onCallEnded();
            a.showCallEnd();
            a.finish();
            // finish() does not destroy the activity right away, so its views can still be
            // released and cleared after the call.
            a.releaseVideoViews();
            a.binding.descLayout.removeAllViews();

        } else if (CallMainActivity.callStatus != 7) {
            a.uiHandler.removeCallbacks(a.playRingRunnable);
            // hungUp is set by the local hang-up choice. When it is set, the click sound, toast
            // and reject report are skipped, because the local side already did them.
            if (!a.hangupByMe) {
                SoundPoolUtil.getInstance().playClickSound();
            }
            a.stopRing();
            RCCallPlusReason reason = callSessionInfo.reason;
            // On an outgoing call a decline or cancel is reported with "1" and no answer with "2".
            // Other reasons send nothing.
            if (reason == RCCallPlusReason.DECLINED || reason == RCCallPlusReason.CANCELED) {
                if (!a.hangupByMe) {
                    ToastUtil.show("对方已挂断");
                }
                if (a.callDirection == 1) { // 呼出
                    if (!a.hangupByMe) {
                        a.getApplicationContext().call_reject(a.myCallId, "1");
                    }
                }
            } else if (reason == RCCallPlusReason.NO_ANSWER) {
                if (a.callDirection == 1) { // 呼出
                    if (!a.hangupByMe) {
                        a.getApplicationContext().call_reject(a.myCallId, "2");
                    }
                }
            }
            a.log_w("finish -------717");
            a.finish();
        }
        // Runs even when the status was already 7.
        a.cancelCallTimer();
    }
}
