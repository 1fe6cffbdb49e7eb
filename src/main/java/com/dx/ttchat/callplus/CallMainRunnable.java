/*
 * Gives CallMainActivity one Runnable class for all its handler and UI-thread jobs, picked by the
 * constructor mode. The modes cover attaching cached video views, playing the ring, reapplying ban
 * UI, forcing a hang-up, sizing the main video, hiding the gift animation, polling call status,
 * attaching a frame listener, the ban countdown and permission requests. Several modes reschedule
 * themselves through uiHandler, so they keep running until a status or counter check stops them.
 */
package com.dx.ttchat.callplus;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.api.ApiClient;
import app.util6.AppUtils;

import cn.rongcloud.callplus.api.RCCallPlusLocalVideoView;
import cn.rongcloud.callplus.api.RCCallPlusRemoteVideoView;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;

import com.dx.ttchat.R;
import com.dx.ttchat.ReplyCallback;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.AppLogger;
import com.dx.ttchat.util.SoundRingPoolUtil;

import retrofit2.Call;

public final class CallMainRunnable implements Runnable {

    public final int mode;
    public final CallMainActivity activity;

    public CallMainRunnable(CallMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final CallMainActivity a = activity;
        switch (mode) {
            case 0:
                // Each cached view is taken and the cache slot cleared, so a view is attached only
                // once.
                RCCallPlusRemoteVideoView surfaceView = AppDataCache.getInstance().remoteVideoView;
                AppDataCache.getInstance().remoteVideoView = null;
                if (surfaceView != null) {
                    a.binding.buyCountBottomLayout.addView(surfaceView);
                }
                RCCallPlusLocalVideoView surfaceView_ = AppDataCache.getInstance().localVideoView;
                AppDataCache.getInstance().localVideoView = null;
                if (surfaceView_ != null) {
                    ViewGroup.LayoutParams params =
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // The local view goes in at index 0 at full size, behind any other children of
                    // the small container.
                    a.binding.descLayout.addView(surfaceView_, 0, params);
                }
                break;
            case 1: //未在通话中时
                a.log_w("mlp  playRingRunnable");
                // The ring plays only when no call activity is present and the status is 3, 4 or
                // 5.
                if (!a.hasCallActivity) {
                    int ringStatus = CallMainActivity.callStatus;
                    if (ringStatus == 3 || ringStatus == 4 || ringStatus == 5) {
                        SoundRingPoolUtil ringPool = SoundRingPoolUtil.getInstance();
                        int soundId = ringPool.ringSoundId;
                        if (soundId > 0 && ringPool.ringSoundLoaded) {
                            // Plays at full volume, priority 1 and normal rate. A loop count of -1
                            // makes it repeat until stopped.
                            SoundRingPoolUtil.ringStreamId = ringPool.soundPool.play(soundId, 1.0F, 1.0F, 1, -1, 1.0F);
                            Log.w("mlp", "playRingSound: ringPlayId=" + SoundRingPoolUtil.ringStreamId);
                            // A positive play id means playback started. A zero id clears
                            // ringSoundId so the sound is loaded again.
                            if (SoundRingPoolUtil.ringStreamId > 0) {
                                break;
                            }
                            ringPool.ringSoundId = 0;
                        }
                        //铃声未加载时先加载，加载完成后再播放
                        if (ringPool.ringSoundId == 0) {
                            // When the sound is not loaded, this only loads it and sets the load
                            // listener. Nothing plays from this run.
                            ringPool.ringSoundId = ringPool.soundPool.load(ringPool.app, R.raw.sound_ring, 1);
                            ringPool.soundPool.setOnLoadCompleteListener(ringPool.loadListener);
                        }
                    }
                }
                break;

            case 2:
                a.updateVideoLayout();
                // The microphone is switched off again only when the local user is the one banned
                // from audio.
                if (a.bannedMe && a.bannedAudioFlag) {
                    a.rtcClient.enableMicrophone(false);
                }
                a.updateBanWarning();
                a.updateBannedBanner();
                break;
            case 3:
                CallMainActivity.forceHangup(a);
                break;

            case 4:

                // The main container copies the video frame's measured size. Before layout both
                // values are 0.
                int viewWidth = a.binding.zoomLayout.getWidth();
                int viewHeight = a.binding.zoomLayout.getHeight();
                ViewGroup.LayoutParams lp = a.binding.buyCountBottomLayout.getLayoutParams();
                lp.width = viewWidth;
                lp.height = viewHeight;
                a.binding.buyCountBottomLayout.setLayoutParams(lp);

                break;

            case 5:
                a.binding.hostCover.setVisibility(View.GONE);
                a.magnifierGuideShown = false;
                break;
            case 6:
                a.log_w("mlp checkStatusRunnable");
                // Status 7 ends the screen only once it has lasted over 1000 ms. For example, with
                // statusStartTime at t, a check at t+1500 finishes the screen, while t+800 waits
                // for the next check.
                if (CallMainActivity.callStatus == 7) {
                    long nowTime = System.currentTimeMillis();
                    if (a.connectTime > 0 && (nowTime - a.connectTime) > 1000) {
                        boolean hasCallEnd = AppUtils.findActivity(CallEndActivity.class) != null;
                        if (!hasCallEnd) {
                            // The end screen is opened only when no CallEndActivity exists, which
                            // prevents duplicates.
                            CallMainActivity.onCallEnded();
                        }
                        a.finish();
                        AppLogger.log("CallMain call_status End");
                        // Both the end and the normal path post delayedCheckRunnable again 10 s
                        // later.
                        a.uiHandler.postDelayed(a.delayedCheckRunnable, 10*1000);
                        break;
                    }
                }
                if (CallMainActivity.callStatus == 6) {
                    // During status 6 the server is asked for the call status, and
                    // CallMainApiCallback mode 3 handles the reply.
                    Call call = ApiClient.getInstance().getService().queryCallStatus(a.callId);
                    a.getDataFromServer(call, new CallMainApiCallback(a, 3));
                }
                a.uiHandler.postDelayed(a.delayedCheckRunnable, 10*1000);
                break;


            case 7: //RCRTCVideoOutputStream
                if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
                    RCRTCVideoOutputStream videoStream = RCRTCEngine.getInstance().getDefaultVideoStream();
                    CallStatusHolder holder = a.frameListenerHolder;
                    // The frame listener is created once and kept on the holder. Each run
                    // reattaches that same listener to the default stream.
                    if (holder.listener == null) {
                        Log.w("mlp", "new IRCRTCVideoOutputFrameListener");
                        holder.listener = new FaceUnityFrameListener(holder);
                    }
                    videoStream.setVideoFrameListener(holder.listener);
                }
                break;
            case 8:
                a.log_w("Handler  2--------------");
                // Modes 8, 10 and the default all request call permissions. They differ only in
                // the log line.
                a.requestCallPermissions();
                break;
            case 9: //禁言计时
                // At zero, the button shows its plain label. The ban is released locally and on
                // the server only if it was acknowledged. No further tick is scheduled.
                if (a.banCountdownSeconds <= 0) {
                    a.binding.userInfoText.setText("我已知晓");
                    if(a.denyConfirmed){
                        a.log_w("mlpx requestCallBannedRelease");
                        a.releaseBannedState();
                        Call getCall = ApiClient.getInstance().getService().releaseCallBan(activity.myCallId);
                        a.getDataFromServer(getCall, new ReplyCallback(5));
                    }
                    break;
                } else {
                    if(a.denyConfirmed) {
                        //我已知晓 倒计时
                        a.binding.userInfoText.setText("我已知晓 (" + a.banCountdownSeconds + "S)");
                    }
                    // The next tick is scheduled before the count goes down. Starting at 3, the
                    // button shows 3S, 2S and 1S one second apart, then the zero branch runs.
                    a.uiHandler.postDelayed(a.banWarningCheckRunnable, 1000);
                    a.banCountdownSeconds--;
                }
                break;
            case 10:
                a.log_w("Handler  3--------------");
                a.requestCallPermissions();
                break;
            default:
                a.log_w("Handler  4--------------");
                a.requestCallPermissions();
                break;
        }
    }
}
