/*
 * Holds several small callbacks for CallMainActivity. The Rx call() picks its branch by the action
 * code: 0 force-hangs up, 1 shows the connecting hint, and any other value treats the payload as
 * an audio device type and routes audio. Two dialog buttons hang up locally or ask again for call
 * permissions. The player callbacks only write to the log.
 */
package com.dx.ttchat.callplus;

import android.util.Log;
import android.view.View;

import cn.rongcloud.callplus.api.RCCallPlusAudioRouteType;

import com.dx.ttchat.util.SoundPoolUtil;

import app.ui.click.DialogChoiceListener;

import com.ss.ugc.android.alpha_player.IPlayerAction;

import rx.functions.Action1;

import toast.ToastUtil;

import com.ss.ugc.android.alpha_player.model.ScaleType;

public final class CallListenerImpl2 implements Action1, DialogChoiceListener, IPlayerAction {
    /**
     * Only 0 and 1 are named cases. Every other value is taken as the audio device change branch.
     */
    public final int action;
    public final CallMainActivity activity;

    public CallListenerImpl2(CallMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        switch (action) {
            case 0: {
                CallMainActivity a = activity;
                if (a.uiHandler != null) {
                    // Removes the pending forceHangupRunnable before force-hanging up, so it cannot
                    // run a second time.
                    a.uiHandler.removeCallbacks(a.forceHangupRunnable);
                }
                CallMainActivity.forceHangup(a);
                return;
            }
            case 1:
                activity.binding.dialogText.setVisibility(View.VISIBLE);
                return;
            default: {
                // audio output device changed
                int type = (int) o;
                Log.w("CallListenerImpl", "EVENT_AUDIO_DEVICE_CHANGE: type=" + type);
                long currentTimeMillis2 = System.currentTimeMillis();
                CallMainActivity currentActivity = activity;
                // Drops a repeat of the same device type within 1 s. Example: type 2 at 0 ms is
                // handled, type 2 at 400 ms is dropped, type 1 at 400 ms is handled, and type 2 at
                // 1200 ms is handled.
                if (currentTimeMillis2 - currentActivity.lastCallTime < 1000 && type == currentActivity.retryCount) {
                    return;
                }
                // The timestamp and type change only for events that get handled, so dropped
                // repeats do not extend the window.
                currentActivity.lastCallTime = System.currentTimeMillis();
                currentActivity.retryCount = type;
                // Type 1 turns the speaker off and records a headset route.
                if (type == 1) {
                    currentActivity.rtcClient.enableSpeaker(false);
                    currentActivity.audioRouteType = RCCallPlusAudioRouteType.HEADSET;
                } else if (type == 2) {
                    //扬声器
                    if (!currentActivity.speakerOff) {
                        currentActivity.rtcClient.enableSpeaker(true);
                        currentActivity.audioRouteType = RCCallPlusAudioRouteType.SPEAKER_PHONE;
                    } else {
                        currentActivity.audioRouteType = RCCallPlusAudioRouteType.EARPIECE;
                    }
                } else if (type == 3) {
                    currentActivity.requestBluetoothPermission();
                }
                return;
            }
        }
    }

    @Override
    public void sel_button_1() {
        CallMainActivity a = activity;
        // hungUp is set before hangup so the end event that follows skips its own sound, toast and
        // reject report.
        a.hangupByMe = true;
        a.rtcClient.hangup();
        a.uiHandler.removeCallbacks(a.playRingRunnable);
        a.stopRing();
        SoundPoolUtil.getInstance().playClickSound();
        ToastUtil.show("已挂断");
        // Only outgoing calls report a cancel to the server.
        if (a.callDirection == 1) {
            a.getApplicationContext().call_cancel(a.myCallId);
        }
        a.log_w("finish -------1964");
        a.finish();
    }

    @Override
    public void sel_button_2() {
        // The second dialog button only asks for the call permissions again.
        activity.requestCallPermissions();
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType) {
        activity.log_d("call onVideoSizeChanged(), videoWidth = " + videoWidth + ", videoHeight = " + videoHeight + ", scaleType = " + scaleType);
    }

    @Override
    public void startAction() {
        activity.log_d("call startAction()");
    }

    @Override
    public void endAction() {
        activity.log_d("call endAction");
    }
}
