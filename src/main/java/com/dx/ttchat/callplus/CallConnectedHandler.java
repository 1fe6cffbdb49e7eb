/*
 * Reacts to call events on CallMainActivity, choosing the branch by the action code. Code 0
 * handles the connected event: it stops the ring and its runnable, starts audio device tracking,
 * records the call id, sets the shared status to 6 and refreshes the UI. It also reports outgoing
 * calls to the server, binds video views for video calls, schedules delayedCheckRunnable and logs
 * analytics. Code 1 covers or uncovers the remote video when the remote camera is turned off or
 * on. Any other code ends the call on the server and finishes.
 */
package com.dx.ttchat.callplus;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import app.api.ApiClient;

import cn.rongcloud.callplus.api.RCCallPlusRemoteVideoView;
import cn.rongcloud.callplus.api.RCCallPlusSession;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.AppLogger;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import com.ss.ugc.android.alpha_player.IMonitor;

import retrofit2.Call;

import rx.functions.Action1;

public final class CallConnectedHandler implements Action1, IMonitor {
    public final int action;
    public final CallMainActivity activity;

    public CallConnectedHandler(CallMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        CallMainActivity a = activity;
        switch (action) {
            case 0: {
                AppLogger.log("CallMain EVENT_CALL_PLUS_CONNECTED 831");
                // The pending playRingRunnable is removed first, so the ring does not start on a
                // connected call.
                a.uiHandler.removeCallbacks(a.playRingRunnable);
                a.stopRing();
                CallPlusManager callPlusManager = CallPlusManager.getInstance();
                // The singleton's AudioManager is created only once. The device callback, however,
                // is registered on every connect event.
                if (callPlusManager.audioManager == null) {
                    callPlusManager.audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
                }
                callPlusManager.audioManager.registerAudioDeviceCallback(callPlusManager.audioDeviceCallback, null);
                a.log_w("mlpx EVENT_CALL_PLUS_CONNECTED 844");
                // This id is what both end handlers compare incoming event ids against.
                a.callId = ((RCCallPlusSession) o).getCallId();
                // Status 6 is set before the refresh, so any CallUiUpdateTask that runs afterwards
                // takes the connected branch.
                CallMainActivity.callStatus = 6;
                a.binding.buyCountBottomLayout.setVisibility(View.VISIBLE);
                a.refreshUiOnMainThread();
                String logId = "CallMain EVENT_CALL_PLUS_CONNECTED  roomid:" + a.callId;
                a.log_w(logId);
                if (a.callDirection == 1) { // 呼出
                    // Outgoing calls report both the server-side call id and the session id. The
                    // reply goes to CallServerCallback with action 2.
                    a.getDataFromServer((Call) ApiClient.getInstance().getService().reportCallConnected(a.myCallId, a.callId),
                            new CallServerCallback(a, 2));
                }
                if (a.callType == 1) {
                    a.binding.dividerView.setVisibility(View.GONE);
                    a.binding.userName3.setVisibility(View.GONE);
                    // Video calls swap the remote view into the main container once connected.
                    a.runOnUiThread(new CallUiUpdateTask(a, CallUiUpdateTask.BIND_VIDEO_VIEWS));
                }
                // Removing before posting leaves one pending delayedCheckRunnable, due 10 s after
                // the latest connect event.
                a.uiHandler.removeCallbacks(a.delayedCheckRunnable);
                a.uiHandler.postDelayed(a.delayedCheckRunnable, 10 * 1000L);
                AppLogger.log(logId);

                if ("video".equals(a.fromSource)) {
                    HashMap<String, Object> map = new HashMap<>();
                    String text = AppDataCache.getInstance().cachedText;
                    // videoId is added only when cached text exists. Otherwise the event is sent
                    // with an empty map.
                    if (!a.isNull(text)) {
                        map.put("videoId", text);
                    }
                    MobclickAgent.onEventObject(a, "video_call_count", map);
                }
                return;
            }
            case 1: {
                boolean disabled = (Boolean) o;
                a.log_w("RESULT_CALL_REMOTE_CAMERA_STATE disabled= " + disabled);
                if (disabled) {
                    // cover whichever container holds the remote video
                    if (a.binding.buyCountBottomLayout.getChildAt(0) instanceof RCCallPlusRemoteVideoView) {
                        a.addBlackCover(a.binding.buyCountBottomLayout);
                    } else if (a.binding.descLayout.getChildAt(0) instanceof RCCallPlusRemoteVideoView) {
                        a.addBlackCover(a.binding.descLayout);
                    }
                } else if (a.binding.buyCountBottomLayout.getChildAt(0) instanceof RCCallPlusRemoteVideoView) {
                    // When the camera comes back, the second child, stacked over the remote view,
                    // is removed only if the container holds exactly two children.
                    if (a.binding.buyCountBottomLayout.getChildCount() == 2) {
                        a.binding.buyCountBottomLayout.removeViewAt(1);
                    }
                } else if (a.binding.descLayout.getChildAt(0) instanceof RCCallPlusRemoteVideoView
                        && a.binding.descLayout.getChildCount() == 2) {
                    a.binding.descLayout.removeViewAt(1);
                }
                return;
            }
            default:
                // Any other action code reports the end with both ids and finishes the activity.
                a.getApplicationContext().end_call(a.myCallId, a.callId);
                a.finish();
                return;
        }
    }

    @Override
    public void monitor(boolean state, String s, int i, int i1, String s1) {
        activity.log_d("call monitor(), state:" + state + " playType = " + s + " what = " + i + " extra = " + i1 + " errorInfo = " + s1);
    }
}
