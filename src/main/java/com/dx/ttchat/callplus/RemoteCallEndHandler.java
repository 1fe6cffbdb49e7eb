/*
 * Handles the remote-end event, whose payload is only a call id string. It uses the same id check
 * and common cleanup as CallEndEventHandler: cancel the pending start, stop the camera, release
 * beauty, record the end time. The activity is marked ended, finished and has its call timer
 * cancelled only when the call was connected (status 6). In any other status only the common
 * cleanup runs.
 */
package com.dx.ttchat.callplus;

import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.util.AppLogger;

import rx.functions.Action1;

public final class RemoteCallEndHandler implements Action1 {
    public final CallMainActivity activity;

    public RemoteCallEndHandler(CallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        String end_id = (String) o;
        CallMainActivity a = activity;
        a.log_w("EVENT_CALL_PLUS_REMOTE_END  end_id =" + end_id + ", callId =" + a.callId);
        // Drops the event only when both ids are present and different. A null id on either side
        // lets it through.
        if (!a.isNull(a.callId) && !a.isNull(end_id) && !a.callId.equals(end_id)) {
            AppLogger.log("CallMain EVENT_CALL_PLUS_REMOTE_END not now");
            return;
        }
        AppLogger.log("CallMain EVENT_CALL_PLUS_REMOTE_END currentStatus ="
                .concat(cn.fly.tools.utils.k_2.A(CallMainActivity.callStatus)));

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
        // Every step below, including cancelCallTimer, happens only for a connected call.
        if (CallMainActivity.callStatus == 6) {
            if (a.callMenuPopup != null) {
                PopupWindow popupWindow = (PopupWindow) a.callMenuPopup.a;
                if (popupWindow != null && popupWindow.isShowing()) {
                    ((PopupWindow) a.callMenuPopup.a).dismiss();
                }
            }
            if (a.savedRightMargin != 0) {
                ConstraintLayout.LayoutParams rightLp = (ConstraintLayout.LayoutParams) a.binding.authFailLayout.getLayoutParams();
                rightLp.rightMargin = a.savedRightMargin;
                a.binding.authFailLayout.setLayoutParams(rightLp);
                a.savedRightMargin = 0;
            }
            // Setting 7 before finishing means a later CallEndEventHandler event skips both of its
            // teardown branches.
            CallMainActivity.callStatus = 7;
            AppLogger.log("CallMain EVENT_CALL_PLUS_REMOTE_END 852 currentStatus = End");
            CallMainActivity.onCallEnded();
            a.showCallEnd();
            a.finish();
            a.binding.descLayout.removeAllViews();
            a.cancelCallTimer();
        }
    }
}
