/*
 * Runs the one-to-one audio or video call screen on top of RCCallPlusClient. onCreate binds the
 * layout, subscribes to call events, then sets up one of three cases: an outgoing call from the
 * intent, an incoming call taken from AppDataCache, or a call restored from the floating window.
 * The static callStatus holds the shared call phase: 3 dialing, 4 limited outgoing, 5 ringing, 6
 * ongoing, 7 ended. Every UI change sets that phase first and then calls refreshUiOnMainThread.
 * Video calls also run a beauty renderer, which an accelerometer listener and a CallStatusHolder
 * frame listener feed. onDestroy skips its teardown while the call goes on in a floating window.
 */
package com.dx.ttchat.callplus;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.api.ApiClient;
import app.util6.AppUtils;
import ui.binding.LiveRoomViewHolder;
import effect.BeautyCallback;
import cn.rongcloud.callplus.api.RCCallPlusAudioRouteType;
import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.callplus.api.RCCallPlusLocalVideoView;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusPushConfig;
import cn.rongcloud.callplus.api.RCCallPlusRemoteVideoView;
import cn.rongcloud.callplus.api.RCCallPlusSession;
import cn.rongcloud.callplus.api.RCCallPlusSessionStatus;
import cn.rongcloud.callplus.api.RCCallPlusType;
import cn.rongcloud.callplus.manager.GroupCallEventManager;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import com.airbnb.lottie.LottieAnimationView;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.MyApplication;
import com.dx.ttchat.R;
import com.dx.ttchat.ReplyCallback;
import com.dx.ttchat.activity.ReportActivity;
import com.dx.ttchat.alphaplayer.VideoGiftView;
import com.dx.ttchat.model.CallExtra;
import com.dx.ttchat.model.Gift;
import com.dx.ttchat.model.GiftInfo;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.RequestCall;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.AppLogger;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.util.SoundPoolUtil;
import com.dx.ttchat.util.SoundRingPoolUtil;
import com.dx.ttchat.view.ProgressView;
import com.dx.ttchat.view.RoundImageView;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.otaliastudios.zoom.ZoomLayout;
import com.tencent.mmkv.MMKV;

import app.dialog.BeautyDialog;
import app.dialog.GiftDialog;
import app.dialog.RechargeDialog;
import engine.BeautyEngine;
import executor.TaskExecutors;
import facebeauty.FaceBeautyUtils;
import params.BeautyParams;
import face.verify.CallItemHolder;
import renderer.BeautyRenderer;
import app.sdk.SdkHelper;
import toast.ToastUtil;
import app.ui.click.CommonDialog;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import retrofit2.Call;

/**
 * Acts as its own click and accelerometer listener. Every tappable view bound in onCreate and
 * every popup menu item routes back into onClick. onSensorChanged is registered only by
 * setupBeauty.
 */
public class CallMainActivity extends BaseActivity implements View.OnClickListener, SensorEventListener {
    /**
     * Static, so the phase outlives this instance. onCreate finishes a system-recreated activity
     * whose phase is still the initial 1. onSaveInstanceState keeps state only for phases 3, 4, 5
     * and 6.
     */
    public static int callStatus = 1;
    public BeautyRenderer beautyRenderer;
    public long floatTouchDownTime;
    public BeautyEngine beautyEffect;
    public int floatMarginX;
    /**
     * Set to true once releaseBeauty has reset the renderer, which stops a second release for the
     * same setup. setupBeauty sets it back to false, and it is also copied into the holder's ready
     * flag at setup.
     */
    public boolean rendererReleased;
    public int floatMarginY;
    public int floatWindowDx;
    public SensorManager sensorManager;
    public int floatWindowDy;
    /**
     * Built in setupBeauty and handed to FaceBeautyUtils.releaseFaceBeauty when the renderer is
     * released.
     */
    public BeautyParams orientationHelper;
    public int floatWindowX;
    public boolean beautyStarted;
    public int floatMaxX;
    public boolean cameraPermissionDenied;
    /**
     * Points at the static CallStatusHolder.instance that the video frame listener is built
     * around. onClick's beauty items flip its ready and muted flags. startFloatWindow parks it in
     * AppDataCache so a restored activity can take it back.
     */
    public CallStatusHolder frameListenerHolder;
    /**
     * Holds pixels, not dp: onCreate converts 100 dp with the display density. It feeds floatMaxX
     * and is also the negative right margin applied to footerLayout when the beauty dialog opens.
     */
    public int floatWidthDp;
    public long videoTouchDownTime;
    public float videoDownX;
    public boolean hasCallActivity;
    public float videoDownY;
    /**
     * Set outside this class. While it equals HEADSET, onClick ignores every speaker toggle, so
     * the speaker state, speakerOff and the labels all stay unchanged.
     */
    public RCCallPlusAudioRouteType audioRouteType;
    public long connectTime;
    public long ringStartTime;
    public LiveRoomViewHolder binding;
    public String avatarUrl;
    public String peerName;
    public String peerCoins;
    public String price;
    public String cardGolds;
    public String goodCount;
    /**
     * Only one task and timer pair exists at a time. cancelCallTimer nulls both so the next
     * schedule builds a new Timer, because a cancelled java.util.Timer rejects new tasks.
     */
    public CallTimerTask callTimerTask;
    public Timer callTimer;
    public RCCallPlusClient rtcClient;
    public String callId;
    public String peerUserId;
    public String myCallId;
    /**
     * 0 means audio and 1 means video. handleIncomingCall overwrites it from the session's media
     * type, and a restore overwrites it from restore_call_type. Code that reads it must therefore
     * run after those steps.
     */
    public int callType;
    public CallItemHolder callMenuPopup;
    /**
     * 1 for a call placed from here (handleOutgoingCall), 2 for an incoming call
     * (handleIncomingCall). The reject confirmation, call_cancel reporting and the free-minutes
     * calculation all branch on it.
     */
    public int callDirection;
    public String fromSource;
    public GiftInfo giftInfo;
    public Handler uiHandler;
    public GiftDialog giftDialog;
    public RequestCall requestCall;
    public Gift gift;
    public boolean isMale;
    /**
     * Taken once from AppDataCache.callPlusState by handleIncomingCall. Its extra exposes the same
     * fields (price, call id, cards, caller profile) that handleOutgoingCall writes into a
     * CallExtra.
     */
    public CallSessionInfo incomingCallInfo;
    public Dialog mRechargeDialog;
    /**
     * True when the outgoing request carried no call id. It decides whether onNewIntent reacts at
     * all, and it is passed to RechargeDialog as out_no_money.
     */
    public boolean outNoMoney;
    public float floatDownX;
    public float floatDownY;
    public final int defaultSeconds;
    public boolean cameraOn;
    /**
     * Start point handed to CallTimerTask. It is saved in the float-window snapshot so a restored
     * timer keeps counting from the same base.
     */
    public long callBaseTime;
    /**
     * Set when the local user rejects or hangs up. forceHangup then skips its own click sound.
     */
    public boolean hangupByMe;
    public int beautyLevel;
    public boolean speakerOff;
    public boolean isVip;
    /**
     * Zero means footerLayout has no pending margin to put back. forceHangup restores any non-zero
     * value and then clears it.
     */
    public int savedRightMargin;
    public int retryCount;
    public long lastCallTime;
    /**
     * Final so that the exact instance posted by handleIncomingCall or handleOutgoingCall can be
     * removed again by stopRing, forceHangup and the reject path. removeCallbacks only matches the
     * identical object.
     */
    public final CallMainRunnable playRingRunnable;
    /**
     * Free call seconds for a male caller, computed as (vouchers + cards) × 60; otherwise 0. It is
     * copied into the float snapshot and read back on restore.
     */
    public int freeSeconds;
    /**
     * Receiver-side seconds, computed as cards × 60. Filled in only when the local user is not
     * male.
     */
    public int myCardSeconds;
    /**
     * Set by acceptCall. From then on requestCallPermissions returns at once, so a second tap on
     * answer cannot accept twice.
     */
    public boolean callAccepted;
    /**
     * One-shot guard for requestBluetoothPermission. Once it is true, hasCallPermissions returns
     * false for every call type, which also skips the auto-accept posts in onCreate.
     */
    public boolean bluetoothChecked;
    public boolean localInBottom;
    public final CallHangupListener onHangupConfirm;
    public final CallMainRunnable forceHangupRunnable;
    public final CallListenerImpl2 onRejectConfirm;
    public final CallMainCallback onFloatPermissionConfirm;
    /**
     * True once the call has moved to the floating window. onDestroy then leaves the video views,
     * frame listener, SDK and audio mode alone.
     */
    public boolean floatWindowShown;
    public final FinishClickListener onTouchListener;
    public final FloatWindowTouchListener floatTouchListener;
    public boolean magnifierGuideShown;
    public final CallMainRunnable delayedCheckRunnable;
    public final CallHangupListener beautyListener;
    public boolean videoTouchMoved;
    public final DanmakuTouchListener videoTouchListener;
    public boolean bannedMe;
    public boolean bannedVideoFlag;
    public boolean bannedAudioFlag;
    /**
     * Seconds left before the acknowledgement button releases a ban. It defaults to 10, and a
     * restore reads call_banned_left_time.
     */
    public int banCountdownSeconds;
    /**
     * One-shot flag for the ban acknowledgement button. It also makes updateBannedBanner hide the
     * ban animation.
     */
    public boolean denyConfirmed;
    public final CallMainRunnable banWarningCheckRunnable;
    /**
     * Makes finish idempotent. Hang-up, reject, an already-ended session, the float window and
     * onSaveInstanceState can all call finish.
     */
    public boolean finishCalled;

    /**
     * The listener and runnable helpers are built once here so they can be posted and later
     * removed by identity. Instances of the same helper class differ only in the integer passed
     * after this.
     */
    public CallMainActivity() {
        this.defaultSeconds = 10;
        this.cameraOn = true;
        this.callBaseTime = 0L;
        this.hangupByMe = false;
        this.beautyLevel = 0;
        this.speakerOff = false;
        this.isVip = false;
        this.savedRightMargin = 0;
        this.retryCount = 0;
        this.lastCallTime = 0L;
        this.playRingRunnable = new CallMainRunnable(this, 1);
        this.freeSeconds = 0;
        this.myCardSeconds = 0;
        this.callAccepted = false;
        this.bluetoothChecked = false;
        this.localInBottom = false;
        this.onHangupConfirm = new CallHangupListener(this, 2);
        this.forceHangupRunnable = new CallMainRunnable(this, 3);
        this.onRejectConfirm = new CallListenerImpl2(this, 3);
        this.onFloatPermissionConfirm = new CallMainCallback(this, 3);
        this.floatWindowShown = false;
        this.onTouchListener = new FinishClickListener(this, 22);
        this.floatTouchListener = new FloatWindowTouchListener(this);
        this.magnifierGuideShown = false;
        this.delayedCheckRunnable = new CallMainRunnable(this, 6);
        this.beautyListener = new CallHangupListener(this, 3);
        this.videoTouchMoved = false;
        this.videoTouchListener = new DanmakuTouchListener(this, 0);
        this.bannedMe = false;
        this.bannedVideoFlag = false;
        this.bannedAudioFlag = false;
        this.banCountdownSeconds = 10;
        this.denyConfirmed = false;
        this.banWarningCheckRunnable = new CallMainRunnable(this, 9);
        this.finishCalled = false;
    }

    /**
     * Static feedback for an ended call: the click sound plus a "call ended" toast. No instance is
     * needed.
     */
    public static void onCallEnded() {
        SoundPoolUtil.getInstance().playClickSound();
        ToastUtil.showToast("通话结束");
    }

    /**
     * Opens the end screen of a connected call (its rating panel, which asks the server for the
     * call's bill), unless one is open already.
     */
    public final void showCallEnd() {
        if (AppUtils.findActivity(CallEndActivity.class) == null) {
            Intent intent = new Intent(this, CallEndActivity.class);
            intent.putExtra("myCallId", myCallId);
            intent.putExtra("room_id", callId);
            intent.putExtra("call_type", callType);
            intent.putExtra("avatar_url", avatarUrl);
            intent.putExtra("userName", peerName);
            intent.putExtra("card_golds", cardGolds);
            startActivity(intent);
        }
    }

    /**
     * 执行挂断操作：清空状态、停止铃声、刷新UI。
     *
     * @param callMainActivity 通话主界面
     */
    public static void forceHangup(CallMainActivity callMainActivity) {
        callMainActivity.log_w("mlp forceHangup");
        callMainActivity.speakerOff = false;
        // The camera is stopped only on a video call that still has it on. releaseBeauty does
        // nothing after its first run, so the call after it can repeat.
        if (callMainActivity.callType == 1 && callMainActivity.cameraOn) {
            callMainActivity.rtcClient.stopCamera();
        }
        callMainActivity.releaseBeauty();
        // Only an ongoing call (phase 6) switches to the ended screen and keeps the activity open.
        // Any other phase, such as dialing or ringing, drops the pending ring runnable,
        // stops the ring and closes the activity.
        if (callStatus == 6) {
            CallItemHolder popup = callMainActivity.callMenuPopup;
            if (popup != null) {
                PopupWindow popupWindow = (PopupWindow) popup.a;
                if (popupWindow != null && popupWindow.isShowing()) {
                    ((PopupWindow) callMainActivity.callMenuPopup.a).dismiss();
                }
            }
            SoundPoolUtil.getInstance().playClickSound();

            // Undoes the negative right margin that the beauty menu gave footerLayout, so the
            // ended screen shows it in its normal place.
            if (callMainActivity.savedRightMargin != 0) {
                ViewGroup.MarginLayoutParams params2 = (ConstraintLayout.LayoutParams)
                        callMainActivity.binding.authFailLayout.getLayoutParams();
                params2.rightMargin = callMainActivity.savedRightMargin;
                callMainActivity.binding.authFailLayout.setLayoutParams(params2);
                callMainActivity.savedRightMargin = 0;
            }
            // The phase becomes 7 before the refresh is posted, so CallUiRefresher sees the ended
            // state. Video views are released after that, and the progressFrame is emptied by hand
            // because releaseVideoViews only clears overlayFrame.
            callStatus = 7;
            callMainActivity.refreshUiOnMainThread();
            callMainActivity.releaseVideoViews();
            callMainActivity.binding.descLayout.removeAllViews();
        } else {
            callMainActivity.uiHandler.removeCallbacks(callMainActivity.playRingRunnable);
            if (!callMainActivity.hangupByMe) {
                SoundPoolUtil.getInstance().playClickSound();
            }
            callMainActivity.stopRing();
            callMainActivity.log_w("finish -------2027");
            callMainActivity.finish();
        }

        // Runs on both paths, so the once-per-second timer never outlives the call.
        callMainActivity.cancelCallTimer();
    }

    /**
     * Stops the ringtone before accepting and marks the call accepted, so requestCallPermissions
     * ignores further taps. Hiding seatIcon5 removes the answer control that onClick listens on,
     * and chatName2 shows a "connecting" text.
     */
    public static void acceptCall(CallMainActivity activity) {
        activity.stopRing();
        activity.callAccepted = true;
        activity.rtcClient.accept(activity.callId);
        activity.binding.durationImage.setVisibility(View.GONE);
        activity.binding.dialogText.setText("通话接通中......");
        activity.log_w("client.accept  callId=" + activity.callId);
    }

    /**
     * Hands the call to the application's floating window. The snapshot saved in
     * AppDataCache.callPlusSession is exactly what onCreate reads back when reopened with
     * restore_call_type, so any field restored there must also be written here.
     */
    public final void startFloatWindow() {
        CallSessionInfo2 sessionInfo = new CallSessionInfo2();
        sessionInfo.callId = callId;
        sessionInfo.peerUserId = peerUserId;
        sessionInfo.callBaseTime = callBaseTime;
        sessionInfo.freeSeconds = freeSeconds;
        sessionInfo.avatarUrl = avatarUrl;
        sessionInfo.peerName = peerName;
        sessionInfo.myCallId = myCallId;
        sessionInfo.price = price;
        sessionInfo.callDirection = callDirection;
        sessionInfo.goodCount = goodCount;

        AppDataCache.getInstance().callPlusSession = sessionInfo;
        AppLogger.log("CallMain startSmallFloatWindow");
        // An audio call has no views to move. The activity finishes and the application shows its
        // audio float view.
        if (callType == 0) {
            floatWindowShown = true;
            log_w("finish -------2092");
            cancelCallTimer();
            finish();
            getApplicationContext().showCallIngAudioFloatView(0);
        } else {

            RCCallPlusLocalVideoView smallLocalView;
            RCCallPlusRemoteVideoView smallRemoteView;

            View localView;
            View remoteView;
            localView = null;
            remoteView = null;
            View _childView;

            // Both frames are searched by type, not by position, because swapVideoViews may have
            // exchanged them. If both frames hold the same type, the progressFrame child wins.
            _childView = binding.buyCountBottomLayout.getChildAt(0);
            if (_childView instanceof RCCallPlusRemoteVideoView) {
                remoteView = _childView;
            } else if (_childView instanceof RCCallPlusLocalVideoView) {
                localView = _childView;
            }

            _childView = binding.descLayout.getChildAt(0);
            if (_childView instanceof RCCallPlusRemoteVideoView) {
                remoteView = _childView;
            } else if (_childView instanceof RCCallPlusLocalVideoView) {
                localView = _childView;
            }
            smallLocalView = (RCCallPlusLocalVideoView) localView;
            smallRemoteView = (RCCallPlusRemoteVideoView) remoteView;
            // The local and remote views are cached in AppDataCache. A restore that finds the call
            // ended releases the cached local view, and the remote view goes to
            // showCallIngFloatView.
            AppDataCache.getInstance().localVideoView = smallLocalView;
            AppDataCache.getInstance().remoteVideoView = smallRemoteView;
            // The views are detached from this activity's frames so the floating window can take
            // them as children.
            binding.buyCountBottomLayout.removeAllViews();
            binding.descLayout.removeAllViews();
            // The frame listener holder travels with the views, so the beauty pipeline keeps
            // feeding the stream while the activity is gone.
            AppDataCache.getInstance().callPlusListener = frameListenerHolder;
            // Set before finish, so onDestroy skips releasing the views and shutting down the SDK.
            floatWindowShown = true;
            log_w("finish -------2123");
            cancelCallTimer();
            finish();
            getApplicationContext().showCallIngFloatView(remoteView);
        }

    }

    /**
     * Removes the pending ring runnable, then stops the shared ring stream. ringPlayId is
     * static in SoundRingPoolUtil, and resetting it to 0 makes a second call a no-op. The
     * uiHandler check covers calls made before onCreate created it.
     */
    public final void stopRing() {
        log_w("mlp stopRing");
        CallMainActivity activity = CallMainActivity.this;
        if (activity.uiHandler != null) {
            activity.uiHandler.removeCallbacks(activity.playRingRunnable);
        }
        SoundRingPoolUtil pool = SoundRingPoolUtil.getInstance();
        if (pool.soundPool != null && SoundRingPoolUtil.ringStreamId != 0) {
            Log.w("mlp", "stopRing: ringPlayId=" + SoundRingPoolUtil.ringStreamId);
            pool.soundPool.stop(SoundRingPoolUtil.ringStreamId);
            SoundRingPoolUtil.ringStreamId = 0;
        }
    }

    /**
     * All phase-dependent UI is redrawn by CallUiRefresher on the UI thread, so this may be called
     * from any thread. Callers must set callStatus before calling it.
     */
    public final void refreshUiOnMainThread() {
        runOnUiThread(new CallUiUpdateTask(this, 0));
    }

    /**
     * Answer handler, active only while ringing (phase 5) and not yet accepted. It stamps
     * ringStartTime, then requests the microphone for an audio call, or camera plus microphone for
     * a video call, with a rationale text. The callback objects decide what follows a grant or a
     * refusal.
     */
    public final void requestCallPermissions() {
        if (callStatus != 5 || callAccepted) {
            return;
        }
        ringStartTime = System.currentTimeMillis();
        if (callType == 0) {
            cn.fly.tools.utils.k_2.e("音频通话需要您授予 使用设备麦克风的权限",
                    XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO)).request(new CallMainCallback(this, 2));
            return;
        }
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        cn.fly.tools.utils.k_2.e("视频通话需要您授予 使用设备的相机,麦克风的权限",
                XXPermissions.with(this).permission(permissions)).request(new CallMainDialListener(this, 2));
    }

    /**
     * The first call records the end time with elapsedRealtime, a clock that wall-clock changes do
     * not move. Later calls do nothing, so neither the time nor super.finish is repeated.
     */
    @Override
    public final void finish() {
        if (!finishCalled) {
            log_w("mlp finish -------");
            getApplicationContext().setCallEndTime(SystemClock.elapsedRealtime());
            super.finish();
            finishCalled = true;
        }
    }

    /**
     * Appends a full-size black view above the frame's video, so a camera that is off shows black.
     * The cover becomes child 1. Both the camera-on branch of onClick and swapVideoViews rely on
     * video at index 0 and the cover at index 1.
     */
    public final void addBlackCover(FrameLayout parentFrame) {
        View blackView = new View(mContext);
        blackView.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams blackParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        parentFrame.addView(blackView, blackParams);
    }

    public final void releaseBeauty() {
        // Runs once per setupBeauty cycle. For an audio call beautyRenderer is null, so nothing
        // happens and rendererReleased stays false.
        if (!rendererReleased) {
            if (beautyRenderer != null) {
                log_w("mFURenderer.release()");
                beautyStarted = false;
                beautyRenderer.reset();
                rendererReleased = true;
                CallStatusHolder holder = frameListenerHolder;
                Log.w("mlp", "clearAll ");
                // The holder's listener and session are dropped, and the static singletons are
                // cleared, so the next setupBeauty builds a new CallStatusHolder instead of
                // reusing this one.
                holder.listener = null;
                holder.session = null;
                CallStatusHolder.instance = null;
                FaceBeautyUtils.releaseFaceBeauty(orientationHelper, (BeautyCallback) beautyEffect.engine.callback);
                BeautyEngine.instance = null;
            }
        }
    }

    /**
     * Cancels the task and the Timer, and purge drops cancelled tasks from its queue. Nulling both
     * makes repeated calls no-ops and lets a later schedule create a new Timer.
     */
    public final void cancelCallTimer() {
        if (callTimerTask != null) {
            callTimerTask.cancel();
            callTimerTask = null;
        }
        if (callTimer != null) {
            callTimer.cancel();
            callTimer.purge();
            callTimer = null;
        }
    }

    public final void requestBluetoothPermission() {
        // Asks only once per activity. Setting the flag before the request also means
        // hasCallPermissions reports false from now on.
        if (bluetoothChecked) {
            return;
        }
        bluetoothChecked = true;
        cn.fly.tools.utils.k_2.e("使用蓝牙耳机通话需要您授予 使用设备蓝牙的权限",
                XXPermissions.with(this).permission(Manifest.permission.BLUETOOTH_CONNECT)).request(new CallStatusListener(this, 2));
    }

    /**
     * Required by SensorEventListener. Accuracy changes do not affect the orientation logic.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onClick(View v) {
        // Dispatch uses literal resource ids that must match the views bound in onCreate. Several
        // branches treat the tapped TextView's current label as the state. For example, tapping
        // chatText1 while it reads "麦克风" turns the microphone off and relabels it "静音", so the
        // next tap takes the "静音" case and turns it back on. Changing a label without its case
        // breaks the toggle.
        int viewId = v.getId();
        if (viewId == 2131296582) {
            // 接听
            requestCallPermissions();
            return;
        }
        // The more-menu labels always show the action opposite to the current state: speakerOff
        // false gives "关闭扬声器", an enabled microphone gives "关闭麦克风". Each item's click returns here
        // via this and lands in the popup-item branch below. The popup is shifted 70 dp to the
        // left of the anchor.
        if (viewId == 2131297415) {
            // 更多
            if (callType == 1) {
                // Male video users get speaker, microphone, camera and small-window items.
                // Everyone else on video gets only speaker and microphone.
                if (isMale) {
                    callMenuPopup = new CallItemHolder(CallMainActivity.this, 4);
                    if (!speakerOff) {
                        ((TextView) callMenuPopup.b).setText("关闭扬声器");
                    } else {
                        ((TextView) callMenuPopup.b).setText("打开扬声器");
                    }
                    if (rtcClient.isMicrophoneEnabled()) {
                        ((TextView) callMenuPopup.c).setText("关闭麦克风");
                    } else {
                        ((TextView) callMenuPopup.c).setText("打开麦克风");
                    }
                    if (cameraOn) {
                        ((TextView) callMenuPopup.d).setText("关闭摄像头");
                    } else {
                        ((TextView) callMenuPopup.d).setText("打开摄像头");
                    }
                    ((TextView) callMenuPopup.e).setText("小窗播放");

                    ((TextView) callMenuPopup.b).setOnClickListener(this);
                    ((TextView) callMenuPopup.c).setOnClickListener(this);
                    ((TextView) callMenuPopup.d).setOnClickListener(this);
                    ((TextView) callMenuPopup.e).setOnClickListener(this);
                    ((TextView) callMenuPopup.f).setOnClickListener(this);
                    ((PopupWindow) callMenuPopup.a).showAsDropDown(v, 0 - DensityUtil.dpToPx(mContext, 70.0F), 0);
                } else {
                    callMenuPopup = new CallItemHolder(CallMainActivity.this, 2);
                    if (!speakerOff) {
                        ((TextView) callMenuPopup.b).setText("关闭扬声器");
                    } else {
                        ((TextView) callMenuPopup.b).setText("打开扬声器");
                    }
                    if (rtcClient.isMicrophoneEnabled()) {
                        ((TextView) callMenuPopup.c).setText("关闭麦克风");
                    } else {
                        ((TextView) callMenuPopup.c).setText("打开麦克风");
                    }
                    ((TextView) callMenuPopup.b).setOnClickListener(this);
                    ((TextView) callMenuPopup.c).setOnClickListener(this);
                    ((TextView) callMenuPopup.d).setOnClickListener(this);
                    ((PopupWindow) callMenuPopup.a).showAsDropDown(v, 0 - DensityUtil.dpToPx(mContext, 70.0F), 0);
                }

            } else {
                // On an audio call only male users get a menu, and it holds just the small-window
                // item.
                if (isMale) {
                    callMenuPopup = new CallItemHolder(CallMainActivity.this, 1);
                    ((TextView) callMenuPopup.b).setText("小窗播放");
                    ((TextView) callMenuPopup.b).setOnClickListener(this);
                    ((PopupWindow) callMenuPopup.a).showAsDropDown(v, 0 - DensityUtil.dpToPx(mContext, 70.0F), 0);
                }
            }
            return;
        }
        if (viewId == 2131298196) {
            rtcClient.switchCamera();
            return;
        }
        // Hang-up is never direct here. A confirmation dialog carries onHangupConfirm as its
        // listener.
        if (viewId == 2131297983) {
            // 挂断
            CommonDialog dialog = new CommonDialog(CallMainActivity.this, "确定要挂断吗？", null, "取消", "确定",
                    -7697782, -46004, onHangupConfirm);
            dialog.show();
            return;
        }
        if (viewId == 2131296592) {
            // 拒接
            log_w("call_off by me");
            boolean showConfirm = false;
            // A confirmation appears only for a non-male receiver of an incoming call with a price
            // above zero. For example, price "0" hangs up at once, while "1.5" shows the warning
            // dialog. A parse failure, or a missing incomingCallInfo, is caught and treated as no
            // confirmation.
            if (!isMale && callDirection == 2) {
                try {
                    float priceF = Float.parseFloat(incomingCallInfo.extra.getPrice());
                    if (priceF > 0) {
                        showConfirm = true;
                    }
                } catch (Exception e) {
                }
            }
            if (showConfirm) {
                CommonDialog dialog2 = new CommonDialog(CallMainActivity.this, "拒绝接听将扣除" + "2" + "点魅力分，是否拒接此次来电？", null, "仍然拒接", "接听",
                        -7697782, -46004, onRejectConfirm);
                dialog2.show();

            } else {
                // Set before the SDK hangup, so forceHangup, if it runs afterwards, skips its
                // click sound; this path plays the sound itself.
                hangupByMe = true;
                rtcClient.hangup();

                uiHandler.removeCallbacks(playRingRunnable);
                stopRing();
                SoundPoolUtil.getInstance().playClickSound();
                ToastUtil.showToast("已挂断");

                // Only the calling side reports the cancellation, using the server-side id
                // myCallId.
                if (callDirection == 1) {
                    getApplicationContext().call_cancel(myCallId);
                }
                log_w("call_off by me finish 1660");
                finish();
            }
            return;
        }
        if (viewId == 2131298332) {
            return;
        }
        if (viewId == 2131297244) {
            // 举报
            Intent intent = new Intent(mContext, ReportActivity.class);
            // The report screen receives the peer's id under the "uid" extra.
            intent.putExtra("uid", peerUserId);
            startActivity(intent);
            return;
        }
        // The overlay button toggles the speaker by its label, or opens the beauty dialog when the
        // label reads "美颜".
        if (viewId == 2131297355) {
            String desc = ((TextView) v).getText().toString();
            switch (desc) {
                case "扬声器已关":
                    rtcClient.enableSpeaker(true);
                    binding.buyDesImage.setImageResource(2131231213);
                    binding.buyCountTv.setText("扬声器");
                    speakerOff = false;
                    break;
                case "美颜":
                    new BeautyDialog().show(getSupportFragmentManager(), "BeautyDialogFragment");
                    break;
                case "扬声器":
                    rtcClient.enableSpeaker(false);
                    binding.buyDesImage.setImageResource(2131231212);
                    binding.buyCountTv.setText("扬声器已关");
                    speakerOff = true;
                    break;
                default:
                    break;
            }
        } else if (viewId == 2131296620) {
            String desc = ((TextView) v).getText().toString();
            switch (desc) {
                case "不露脸拨打":
                    rtcClient.stopCamera();
                    if (binding.userName3.getVisibility() == View.VISIBLE) {
                        binding.userName3.setText("摄像头已关闭");
                        binding.dividerView.setImageResource(2131231184);
                        binding.dialogSupImage.setVisibility(View.VISIBLE);
                        binding.dialogSupImage2.setVisibility(View.VISIBLE);
                    }
                    cameraOn = false;
                    break;
                case "摄像头已关闭":
                    rtcClient.startCamera();
                    if (binding.userName3.getVisibility() == View.VISIBLE) {
                        binding.userName3.setText("不露脸拨打");
                        binding.dividerView.setImageResource(2131231185);
                        binding.dialogSupImage.setVisibility(View.GONE);
                        binding.dialogSupImage2.setVisibility(View.GONE);
                    }
                    cameraOn = true;
                    break;
                case "静音":
                    // An audio ban on the local user blocks both muting and unmuting, in every
                    // menu, until releaseBannedState clears the flags.
                    if (!(bannedMe && bannedAudioFlag)) {
                        rtcClient.enableMicrophone(true);
                        binding.dividerView.setImageResource(2131231200);
                        binding.userName3.setText("麦克风");
                    }
                    break;
                case "麦克风":
                    if (!(bannedMe && bannedAudioFlag)) {
                        rtcClient.enableMicrophone(false);
                        binding.dividerView.setImageResource(2131231199);
                        binding.userName3.setText("静音");
                    }
                    break;
                default:
                    break;
            }
        } else if (viewId == 2131296527 || viewId == 2131296529 || viewId == 2131296531
                || viewId == 2131296533 || viewId == 2131296535) {
            // 底部菜单
            String desc = ((TextView) v).getText().toString();
            switch (desc) {
                case "扬声器已关":
                    // With a headset route the speaker cannot be switched, and the label and
                    // speakerOff are left as they are.
                    if (audioRouteType != RCCallPlusAudioRouteType.HEADSET) {
                        rtcClient.enableSpeaker(true);
                        binding.durationIcon.setImageResource(2131231213);
                        binding.durationText4.setText("扬声器");
                        speakerOff = false;
                    }
                    break;
                case "充值":
                    showRechargeDialog();
                    break;
                case "美颜":
                    new BeautyDialog().show(getSupportFragmentManager(), "BeautyDialogFragment");
                    // Opening beauty hides the bottom bar. The ban warning in chatLayout stays
                    // visible when the local user is banned.
                    binding.dialogSupLayout.setVisibility(View.INVISIBLE);
                    if (!bannedMe) {
                        if (binding.userInfoLayout.getVisibility() == View.VISIBLE) {
                            binding.userInfoLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                    // If the local preview sits in progressFrame, swapVideoViews moves it into
                    // overlayFrame while the dialog is open. localInBottom records whether that
                    // swap took place.
                    localInBottom = binding.descLayout.getChildCount() > 0
                            && binding.descLayout.getChildAt(0) instanceof RCCallPlusLocalVideoView;
                    if (localInBottom) {
                        swapVideoViews();
                    }
                    // The original right margin is saved and replaced by minus floatWidthDp.
                    // Saving it first is what lets forceHangup restore it.
                    ViewGroup.MarginLayoutParams params2 = (ConstraintLayout.LayoutParams)
                            binding.authFailLayout.getLayoutParams();
                    savedRightMargin = params2.rightMargin;
                    params2.rightMargin = 0 - floatWidthDp;
                    binding.authFailLayout.setLayoutParams(params2);
                    break;
                case "翻转":
                    rtcClient.switchCamera();
                    break;
                case "静音":
                    if (!(bannedMe && bannedAudioFlag)) {
                        rtcClient.enableMicrophone(true);
                        binding.pageHeader3.setImageResource(2131231200);
                        binding.durationText5.setText("麦克风");
                    }
                    break;
                case "扬声器":
                    if (audioRouteType != RCCallPlusAudioRouteType.HEADSET) {
                        rtcClient.enableSpeaker(false);
                        binding.durationIcon.setImageResource(2131231212);
                        binding.durationText4.setText("扬声器已关");
                        speakerOff = true;
                    }
                    break;
                // The magnifier guide image is shown once per activity. A CallMainRunnable is
                // posted for two seconds later.
                case "放大镜": {
                    if (magnifierGuideShown) {
                        break;
                    }
                    binding.hostCover.setVisibility(View.VISIBLE);
                    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(this).asDrawable();
                    request.load(2131232650).into(binding.hostCover);
                    magnifierGuideShown = true;
                    uiHandler.postDelayed(new CallMainRunnable(this, 5), 2000L);
                    break;
                }
                // "看对方" and "不看对方" only flip the gift icons and this label. No SDK call happens.
                case "看对方":
                    binding.dialogSupImage.setVisibility(View.VISIBLE);
                    binding.dialogSupImage2.setVisibility(View.VISIBLE);
                    binding.pageHeader3.setImageResource(2131231206);
                    binding.durationText5.setText("不看对方");
                    break;
                case "送礼物": {
                    // The gift flow starts with a call-config request, and CallConfigListener
                    // handles its reply.
                    getDataFromServer((Call) ApiClient.getInstance().getService().fetchCallConfig(null), new CallConfigListener(this, 0));
                    break;
                }
                case "麦克风":
                    if (!(bannedMe && bannedAudioFlag)) {
                        rtcClient.enableMicrophone(false);
                        binding.pageHeader3.setImageResource(2131231199);
                        binding.durationText5.setText("静音");
                    }
                    break;
                case "不看对方":
                    binding.dialogSupImage.setVisibility(View.GONE);
                    binding.dialogSupImage2.setVisibility(View.GONE);
                    binding.pageHeader3.setImageResource(2131231187);
                    binding.durationText5.setText("看对方");
                    break;
                default:
                    break;
            }
        } else if (viewId == 2131297607 || viewId == 2131297608 || viewId == 2131297609
                || viewId == 2131297610 || viewId == 2131297611) {
            // 更多菜单的选项
            String desc = ((TextView) v).getText().toString();
            ((PopupWindow) callMenuPopup.a).dismiss();
            switch (desc) {
                case "打开扬声器":
                    if (audioRouteType != RCCallPlusAudioRouteType.HEADSET) {
                        rtcClient.enableSpeaker(true);
                        speakerOff = false;
                    }
                    break;
                case "打开摄像头":
                    rtcClient.startCamera();
                    cameraOn = true;
                    // Turning the camera on removes the black cover (child 1) from whichever frame
                    // holds the local view at index 0.
                    if (binding.buyCountBottomLayout.getChildAt(0) instanceof RCCallPlusLocalVideoView) {
                        if (binding.buyCountBottomLayout.getChildCount() == 2) {
                            binding.buyCountBottomLayout.removeViewAt(1);
                        }
                    } else if (binding.descLayout.getChildAt(0) instanceof RCCallPlusLocalVideoView
                            && binding.descLayout.getChildCount() == 2) {
                        binding.descLayout.removeViewAt(1);
                    }
                    break;
                case "打开麦克风":
                    if (!(bannedMe && bannedAudioFlag)) {
                        rtcClient.enableMicrophone(true);
                    }
                    break;
                case "关闭扬声器":
                    if (audioRouteType != RCCallPlusAudioRouteType.HEADSET) {
                        rtcClient.enableSpeaker(false);
                        speakerOff = true;
                    }
                    break;
                case "关闭摄像头":
                    rtcClient.stopCamera();
                    cameraOn = false;
                    // Turning the camera off covers the frame that holds the local view at index
                    // 0. If neither frame holds it there, no cover is added.
                    if (binding.buyCountBottomLayout.getChildAt(0) instanceof RCCallPlusLocalVideoView) {
                        addBlackCover(binding.buyCountBottomLayout);
                    } else if (binding.descLayout.getChildAt(0) instanceof RCCallPlusLocalVideoView) {
                        addBlackCover(binding.descLayout);
                    }
                    break;
                case "关闭麦克风":
                    if (!(bannedMe && bannedAudioFlag)) {
                        rtcClient.enableMicrophone(false);
                    }
                    break;
                case "关闭美颜":
                    // The two beauty items only flip flags on the shared CallStatusHolder. The
                    // frame listener built in setupBeauty holds that same holder, and no renderer
                    // call happens here.
                    frameListenerHolder.ready = true;
                    break;
                case "小窗播放":
                    // The small window is refused while the ban warning (chatLayout) is visible.
                    // Without overlay permission, a dialog offers onFloatPermissionConfirm instead
                    // of opening the window.
                    if (binding.userInfoLayout.getVisibility() == View.VISIBLE) {
                        break;
                    }
                    if (!Settings.canDrawOverlays(MyApplication.getmAppContext())) {
                        new CommonDialog(CallMainActivity.this, "请先打开浮窗权限，否则无法小窗观看？", null, "取消", "打开权限",
                                -7697782, -46004, onFloatPermissionConfirm).show();
                        break;
                    }
                    startFloatWindow();
                    break;
                case "打开美颜": {
                    CallStatusHolder holder = frameListenerHolder;
                    holder.ready = false;
                    holder.muted = true;
                    break;
                }
                case "翻转摄像头":
                    rtcClient.switchCamera();
                    break;
                default:
                    break;
            }
        } else if (viewId == 2131296709) {
            binding.buyDesLayout.setVisibility(View.GONE);
        } else if (viewId == 2131297517) {
            showRechargeDialog();
        } else if (viewId == 2131297148) {
            // Tapping the video area hides the bottom bar only on video calls. The info-toggle
            // layout below brings it back.
            if (callType == 1) {
                binding.dialogSupLayout.setVisibility(View.INVISIBLE);
                log_w("inCallInfoLay set INVISIBLE");
            }
        } else if (viewId == 2131297149) {
            if (callType == 1) {
                if (binding.dialogSupLayout.getVisibility() != View.VISIBLE) {
                    binding.dialogSupLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (viewId == 2131296583) {
            binding.buyCountIcon.setVisibility(View.GONE);
            binding.openDes.setVisibility(View.GONE);
        } else if (viewId == 2131296611 && !denyConfirmed) {
            binding.userInfoText.setBackgroundResource(2131232382);
            denyConfirmed = true;
            updateBannedBanner();
            if (banCountdownSeconds > 0) {
                binding.userInfoText.setText("我已知晓 (" + banCountdownSeconds + "S)");
                return;
            }
            binding.userInfoText.setText("我已知晓");
            log_w("mlpx requestCallBannedRelease");
            releaseBannedState();
            getDataFromServer((Call) ApiClient.getInstance().getService().releaseCallBanned(myCallId), new ReplyCallback(5));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the call window out of screenshots, screen recordings and non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        View root = getLayoutInflater().inflate(R.layout.activity_call_main, null, false);
        // Each required view is looked up in turn. A missing one breaks to the throw, with id
        // still holding its value, so the error names that resource. Some ids are only checked for
        // presence and not kept, so the layout must still contain them.
        bindViews:
        {
            int id;
            missingId:
            {
                id = 2131296391;
                LottieAnimationView entryAnimation = (LottieAnimationView) ViewFinder.findChildViewById(id, root);
                if (entryAnimation == null) break missingId;
                id = 2131296394;
                LottieAnimationView banAnimation = (LottieAnimationView) ViewFinder.findChildViewById(id, root);
                if (banAnimation == null) break missingId;
                id = 2131296448;
                RoundImageView avatarView = (RoundImageView) ViewFinder.findChildViewById(id, root);
                if (avatarView == null) break missingId;
                id = 2131296449;
                ImageView avatarBgView = (ImageView) ViewFinder.findChildViewById(id, root);
                if (avatarBgView == null) break missingId;
                id = 2131296498;
                View maskView = ViewFinder.findChildViewById(id, root);
                if (maskView == null) break missingId;
                id = 2131296518;
                ConstraintLayout seatLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                if (seatLayout == null) break missingId;
                id = 2131296526;
                ImageView seatIcon1 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (seatIcon1 == null) break missingId;
                id = 2131296527;
                TextView seatName1 = (TextView) ViewFinder.findChildViewById(id, root);
                if (seatName1 == null) break missingId;
                id = 2131296528;
                ImageView seatIcon2 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (seatIcon2 == null) break missingId;
                id = 2131296529;
                TextView seatName2 = (TextView) ViewFinder.findChildViewById(id, root);
                if (seatName2 == null) break missingId;
                id = 2131296530;
                ImageView seatIcon3 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (seatIcon3 == null) break missingId;
                id = 2131296531;
                TextView seatName3 = (TextView) ViewFinder.findChildViewById(id, root);
                if (seatName3 == null) break missingId;
                id = 2131296532;
                if ((ImageView) ViewFinder.findChildViewById(id, root) == null) break missingId;
                id = 2131296533;
                TextView seatName4 = (TextView) ViewFinder.findChildViewById(id, root);
                if (seatName4 == null) break missingId;
                id = 2131296534;
                ImageView seatIcon4 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (seatIcon4 == null) break missingId;
                id = 2131296535;
                TextView seatName5 = (TextView) ViewFinder.findChildViewById(id, root);
                if (seatName5 == null) break missingId;
                id = 2131296582;
                ImageView seatIcon5 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (seatIcon5 == null) break missingId;
                id = 2131296583;
                ImageView seatIcon6 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (seatIcon6 == null) break missingId;
                id = 2131296584;
                TextView seatName6 = (TextView) ViewFinder.findChildViewById(id, root);
                if (seatName6 == null) break missingId;
                id = 2131296592;
                ImageView seatIcon7 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (seatIcon7 == null) break missingId;
                id = 2131296610;
                TextView seatName7 = (TextView) ViewFinder.findChildViewById(id, root);
                if (seatName7 == null) break missingId;
                id = 2131296611;
                TextView seatName8 = (TextView) ViewFinder.findChildViewById(id, root);
                if (seatName8 == null) break missingId;
                id = 2131296612;
                LinearLayout chatLayout = (LinearLayout) ViewFinder.findChildViewById(id, root);
                if (chatLayout == null) break missingId;
                id = 2131296613;
                TextView chatName1 = (TextView) ViewFinder.findChildViewById(id, root);
                if (chatName1 == null) break missingId;
                id = 2131296614;
                TextView chatName2 = (TextView) ViewFinder.findChildViewById(id, root);
                if (chatName2 == null) break missingId;
                id = 2131296615;
                TextView chatName3 = (TextView) ViewFinder.findChildViewById(id, root);
                if (chatName3 == null) break missingId;
                id = 2131296616;
                ImageView chatIcon1 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (chatIcon1 == null) break missingId;
                id = 2131296620;
                TextView chatText1 = (TextView) ViewFinder.findChildViewById(id, root);
                if (chatText1 == null) break missingId;
                id = 2131296709;
                ImageView chatIcon2 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (chatIcon2 == null) break missingId;
                id = 2131296901;
                FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(id, root);
                if (fragmentContainer == null) break missingId;
                id = 2131297041;
                if ((Guideline) ViewFinder.findChildViewById(id, root) == null) break missingId;
                id = 2131297078;
                TextView giftText1 = (TextView) ViewFinder.findChildViewById(id, root);
                if (giftText1 == null) break missingId;
                id = 2131297082;
                View giftDivider = ViewFinder.findChildViewById(id, root);
                if (giftDivider == null) break missingId;
                id = 2131297085;
                TextView giftText2 = (TextView) ViewFinder.findChildViewById(id, root);
                if (giftText2 == null) break missingId;
                id = 2131297132;
                ImageView giftIcon1 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (giftIcon1 == null) break missingId;
                id = 2131297133;
                ImageView giftIcon2 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (giftIcon2 == null) break missingId;
                id = 2131297148;
                ConstraintLayout bottomBarLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                if (bottomBarLayout == null) break missingId;
                id = 2131297149;
                ConstraintLayout infoToggleLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                if (infoToggleLayout == null) break missingId;
                id = 2131297176;
                if ((LinearLayout) ViewFinder.findChildViewById(id, root) == null) break missingId;
                id = 2131297314;
                FrameLayout overlayFrame = (FrameLayout) ViewFinder.findChildViewById(id, root);
                if (overlayFrame == null) break missingId;
                id = 2131297355;
                TextView overlayText = (TextView) ViewFinder.findChildViewById(id, root);
                if (overlayText == null) break missingId;
                id = 2131297356;
                ImageView overlayIcon = (ImageView) ViewFinder.findChildViewById(id, root);
                if (overlayIcon == null) break missingId;
                id = 2131297415;
                ImageView overlayIcon2 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (overlayIcon2 == null) break missingId;
                id = 2131297471;
                TextView overlayText2 = (TextView) ViewFinder.findChildViewById(id, root);
                if (overlayText2 == null) break missingId;
                id = 2131297515;
                if ((TextView) ViewFinder.findChildViewById(id, root) == null) break missingId;
                id = 2131297516;
                RelativeLayout actionLayout = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                if (actionLayout == null) break missingId;
                id = 2131297517;
                Button actionButton = (Button) ViewFinder.findChildViewById(id, root);
                if (actionButton == null) break missingId;
                id = 2131297698;
                TextView actionText1 = (TextView) ViewFinder.findChildViewById(id, root);
                if (actionText1 == null) break missingId;
                id = 2131297699;
                TextView actionText2 = (TextView) ViewFinder.findChildViewById(id, root);
                if (actionText2 == null) break missingId;
                id = 2131297702;
                ImageView actionIcon = (ImageView) ViewFinder.findChildViewById(id, root);
                if (actionIcon == null) break missingId;
                id = 2131297709;
                TextView actionText3 = (TextView) ViewFinder.findChildViewById(id, root);
                if (actionText3 == null) break missingId;
                id = 2131297710;
                TextView actionText4 = (TextView) ViewFinder.findChildViewById(id, root);
                if (actionText4 == null) break missingId;
                id = 2131297711;
                ImageView actionIcon2 = (ImageView) ViewFinder.findChildViewById(id, root);
                if (actionIcon2 == null) break missingId;
                id = 2131297712;
                TextView actionText5 = (TextView) ViewFinder.findChildViewById(id, root);
                if (actionText5 == null) break missingId;
                id = 2131297713;
                TextView actionText6 = (TextView) ViewFinder.findChildViewById(id, root);
                if (actionText6 == null) break missingId;
                id = 2131297725;
                ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(id, root);
                if (progressView == null) break missingId;
                id = 2131297955;
                FrameLayout progressFrame = (FrameLayout) ViewFinder.findChildViewById(id, root);
                if (progressFrame == null) break missingId;
                id = 2131297956;
                RelativeLayout progressLayout = (RelativeLayout) ViewFinder.findChildViewById(id, root);
                if (progressLayout == null) break missingId;
                id = 2131297957;
                ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                if (footerLayout == null) break missingId;
                id = 2131297983;
                ImageView footerIcon = (ImageView) ViewFinder.findChildViewById(id, root);
                if (footerIcon == null) break missingId;
                id = 2131298168;
                ConstraintLayout footerLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(id, root);
                if (footerLayout2 == null) break missingId;
                id = 2131298179;
                View footerDivider = ViewFinder.findChildViewById(id, root);
                if (footerDivider == null) break missingId;
                id = 2131298246;
                if ((ImageView) ViewFinder.findChildViewById(id, root) == null) break missingId;
                id = 2131298307;
                View footerDivider2 = ViewFinder.findChildViewById(id, root);
                if (footerDivider2 == null) break missingId;
                id = 2131298432;
                TextView footerText1 = (TextView) ViewFinder.findChildViewById(id, root);
                if (footerText1 == null) break missingId;
                id = 2131298480;
                TextView footerText2 = (TextView) ViewFinder.findChildViewById(id, root);
                if (footerText2 == null) break missingId;
                id = 2131298493;
                TextView footerText3 = (TextView) ViewFinder.findChildViewById(id, root);
                if (footerText3 == null) break missingId;
                id = 2131298529;
                VideoGiftView giftView = (VideoGiftView) ViewFinder.findChildViewById(id, root);
                if (giftView == null) break missingId;
                id = 2131298537;
                LinearLayout footerLinear = (LinearLayout) ViewFinder.findChildViewById(id, root);
                if (footerLinear == null) break missingId;
                id = 2131298542;
                TextView footerText4 = (TextView) ViewFinder.findChildViewById(id, root);
                if (footerText4 == null) break missingId;
                id = 2131298576;
                ImageView footerImage = (ImageView) ViewFinder.findChildViewById(id, root);
                if (footerImage == null) break missingId;
                id = 2131298577;
                TextView footerText5 = (TextView) ViewFinder.findChildViewById(id, root);
                if (footerText5 == null) break missingId;
                id = 2131298582;
                TextView footerText6 = (TextView) ViewFinder.findChildViewById(id, root);
                if (footerText6 == null) break missingId;
                id = 2131298583;
                LinearLayout footerLinear2 = (LinearLayout) ViewFinder.findChildViewById(id, root);
                if (footerLinear2 == null) break missingId;
                id = 2131298592;
                TextView footerText7 = (TextView) ViewFinder.findChildViewById(id, root);
                if (footerText7 == null) break missingId;
                id = 2131298596;
                TextView footerText8 = (TextView) ViewFinder.findChildViewById(id, root);
                if (footerText8 == null) break missingId;
                id = 2131298629;
                if ((TextView) ViewFinder.findChildViewById(id, root) == null) break missingId;
                id = 2131298661;
                TextView footerText9 = (TextView) ViewFinder.findChildViewById(id, root);
                if (footerText9 == null) break missingId;
                id = 2131298664;
                ImageView magnifierImage = (ImageView) ViewFinder.findChildViewById(id, root);
                if (magnifierImage == null) break missingId;
                id = 2131298665;
                ZoomLayout zoomLayout = (ZoomLayout) ViewFinder.findChildViewById(id, root);
                if (zoomLayout == null) break missingId;
                binding = new LiveRoomViewHolder((ConstraintLayout) root, entryAnimation,
                        banAnimation, avatarView, avatarBgView, maskView, seatLayout,
                        seatIcon1, seatName1, seatIcon2, seatName2, seatIcon3,
                        seatName3, seatName4, seatIcon4, seatName5, seatIcon5,
                        seatIcon6, seatName6, seatIcon7, seatName7, seatName8,
                        chatLayout, chatName1, chatName2, chatName3, chatIcon1,
                        chatText1, chatIcon2, fragmentContainer, giftText1, giftDivider,
                        giftText2, giftIcon1, giftIcon2, bottomBarLayout,
                        infoToggleLayout, overlayFrame, overlayText, overlayIcon,
                        overlayIcon2, overlayText2, actionLayout, actionButton, actionText1,
                        actionText2, actionIcon, actionText3, actionText4, actionIcon2,
                        actionText5, actionText6, progressView, progressFrame,
                        progressLayout, footerLayout, footerIcon, footerLayout2,
                        footerDivider, footerDivider2, footerText1, footerText2, footerText3,
                        giftView, footerLinear, footerText4, footerImage,
                        footerText5, footerText6, footerLinear2, footerText7,
                        footerText8, footerText9, magnifierImage, zoomLayout);
                // Leaving the outer block after the binding is built skips the throw.
                break bindViews;
            }
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The content view can only be set after the binding succeeded.
        setContentView(binding.adQuotaLayout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Any open CallEndActivity is closed, so a new call does not sit behind an old ended
        // screen.
        AppUtils.finishActivity(CallEndActivity.class);
        getApplicationContext().setIn_call(true);
        // A non-empty saved bundle means the system recreated the activity. The outgoing and
        // incoming setup below is then skipped, so the call is not placed or processed again.
        boolean isRestoreFromBackend = savedInstanceState != null && !savedInstanceState.isEmpty();
        setFloatCarVisiable(false);
        if (getApplicationContext().getMyInfo().getVip_level() > 0) {
            isVip = true;
        }
        if (getLoginUser().getGender() == 1) {
            isMale = true;
        } else {
            isMale = false;
        }
        // Created on the main thread, so every runnable posted through it touches views on the UI
        // thread.
        uiHandler = new Handler();
        rtcClient = RCCallPlusClient.getInstance();

        // Call state changes arrive as named bus events. The handlers receive this activity and
        // drive forceHangup, the timers and the ban UI.
        mRxManager.on("event_close_recharge_dialog", new CallMainCallback(this, 4));
        mRxManager.on("event_call_plus_receive", new SdkHelper(6));
        mRxManager.on("event_code_203", new CallMainDialListener(this, 4));
        mRxManager.on("event_call_plus_end", new CallEndEventHandler(this));
        mRxManager.on("event_call_plus_remote_end", new RemoteCallEndHandler(this));
        mRxManager.on("event_call_plus_hangup_error", new CallListenerImpl2(this, 0));
        mRxManager.on("event_call_plus_connected", new CallConnectedHandler(this, 0));
        mRxManager.on("event_call_plus_start_time", new CallMainCallback(this, 0));
        mRxManager.on("result_call_start", new CallMainDialListener(this, 0));
        mRxManager.on("result_call_accept", new CallStatusListener(this, 0));
        mRxManager.on("event_recharge_ok", new CallHangupListener(this, 0));
        mRxManager.on("result_call_money_warn", new CallListenerImpl2(this, 1));
        mRxManager.on("event_call_remote_camera_state", new CallConnectedHandler(this, 1));
        mRxManager.on("event_receive_gift", new CallMainCallback(this, 1));
        mRxManager.on("event_down_gift", new CallMainDialListener(this, 1));
        mRxManager.on("event_beauty_dialog_dismiss", new CallMainVisibilityAction(this));
        mRxManager.on("event_call_forbid_start", new CallStatusListener(this, 1));
        mRxManager.on("event_call_forbid_release", new CallHangupListener(this, 1));
        mRxManager.on("event_audio_device_change", new CallListenerImpl2(this, 2));
        mRxManager.on("event_kicked_offline", new CallConnectedHandler(this, 2));

        //初始化 Call SDK
        CallPlusManager.getInstance().initCallPlus();
        // 检测音频输出  当前若是蓝牙设备,申请权限
        if (isBluetoothHeadsetConnected()) {
            // With a Bluetooth headset connected, only the permission request runs here and
            // initAudioRoute is skipped. The SDK was initialised just before in both cases.
            requestBluetoothPermission();
        } else {
            CallPlusManager.getInstance().initAudioRoute();
        }

        fromSource = getIntent().getStringExtra("from");
        // Defaults to audio when the extra is absent.
        callType = getIntent().getIntExtra("call_type", 0); // 0 为音频，1 为视频
        String outCallUid = getIntent().getStringExtra("out_call_uid");
        hasCallActivity = getIntent().getBooleanExtra("hasCallActivity", false);
        if (!TextUtils.isEmpty(outCallUid) && !isRestoreFromBackend) {
            // A non-empty out_call_uid marks an outgoing call.
            handleOutgoingCall(getIntent(), outCallUid);
        }
        boolean incomingCall = getIntent().getBooleanExtra("incoming_call", false);
        // The incoming flag takes the call from AppDataCache instead of the intent.
        if (incomingCall && !isRestoreFromBackend) {
            handleIncomingCall(false);
        }
        if (callType == 1) {
            // Runs after handleIncomingCall, because that method replaces callType with the
            // session's media type.
            setupBeauty();
        }

        //检测是否从新打开页面
        int restoreCallType = getIntent().getIntExtra("restore_call_type", -1);
        boolean restoreCallEnd = getIntent().getBooleanExtra("restore_call_end", false);
        // A non-negative restore_call_type means the call is returning from the floating window.
        // Its fields come from the snapshot startFloatWindow saved.
        if (restoreCallType >= 0) {
            //获取页面状态
            CallSessionInfo2 sessionInfo = AppDataCache.getInstance().callPlusSession;
            callId = sessionInfo.callId;
            peerUserId = sessionInfo.peerUserId;
            avatarUrl = sessionInfo.avatarUrl;
            peerName = sessionInfo.peerName;
            myCallId = sessionInfo.myCallId;
            price = sessionInfo.price;
            callDirection = sessionInfo.callDirection;
            goodCount = sessionInfo.goodCount;
            callType = restoreCallType;
            bannedMe = getIntent().getBooleanExtra("call_banned_me", false);
            bannedVideoFlag = getIntent().getBooleanExtra("call_banned_img", false);
            bannedAudioFlag = getIntent().getBooleanExtra("call_banned_audio", false);
            banCountdownSeconds = getIntent().getIntExtra("call_banned_left_time", 10);
            // The call ended while floating. The beauty singletons and holder are cleared without
            // a full release (the renderer is only reset), the ended screen is shown, and the
            // cached local view is released before the cache is emptied.
            if (restoreCallEnd) {
                if (callType == 1) {
                    beautyStarted = false;
                    beautyRenderer = BeautyRenderer.getInstance();
                    beautyRenderer.reset();
                    rendererReleased = true;
                    frameListenerHolder = AppDataCache.getInstance().callPlusListener;
                    AppDataCache.getInstance().callPlusListener = null;
                    CallStatusHolder holder = frameListenerHolder;
                    if (holder != null) {
                        Log.w("mlp", "clearAll ");
                        holder.listener = null;
                        holder.session = null;
                        CallStatusHolder.instance = null;
                    }
                    BeautyEngine.instance = null;
                }
                SoundPoolUtil.getInstance().playClickSound();
                callStatus = 7;
                refreshUiOnMainThread();
                RCRTCVideoView lv = AppDataCache.getInstance().localVideoView;
                if (lv != null) {
                    lv.release();
                }
                AppDataCache.getInstance().remoteVideoView = null;
                AppDataCache.getInstance().localVideoView = null;
                releaseVideoViews();
                binding.descLayout.removeAllViews();
            } else {
                // The call is still active. The phase becomes 6 and the UI is refreshed. Video
                // calls post CallMainRunnable after 300 ms and take back the holder cached by
                // startFloatWindow.
                callStatus = 6;
                refreshUiOnMainThread();
                if (callType == 0) {
                    loadAvatar();
                } else {
                    binding.dialogSupImage.setVisibility(View.GONE);
                    binding.dialogSupImage2.setVisibility(View.GONE);

                }
                if (callType == 1) {
                    uiHandler.postDelayed(new CallMainRunnable(this, 0), 300L);
                    frameListenerHolder = AppDataCache.getInstance().callPlusListener;
                }
                // The timer restarts from the saved base, with no delay and a one-second period,
                // so the elapsed time continues instead of starting from zero.
                callBaseTime = sessionInfo.callBaseTime;
                freeSeconds = sessionInfo.freeSeconds;
                cancelCallTimer();
                callTimerTask = new CallTimerTask(this, callBaseTime, 0);
                callTimer = new Timer();
                callTimer.schedule(callTimerTask, 0L, 1000L);
                // A restored ban is redrawn after 500 ms. When the local user is the banned one,
                // the check runnable is removed before posting, so only one copy is pending.
                if (bannedVideoFlag || bannedAudioFlag) {
                    uiHandler.postDelayed(new CallMainRunnable(this, 2), 500L);
                    if (bannedMe) {
                        uiHandler.removeCallbacks(banWarningCheckRunnable);
                        uiHandler.post(banWarningCheckRunnable);
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("mlp onCreate -------call_type =" + callType);
        sb.append(", in_callId=").append(callId).append(",out_call_uid =").append(outCallUid)
                .append(", restore_from_backend=" + isRestoreFromBackend);
        log_w(sb.toString());
        AppLogger.log(sb.toString());
        // Click listeners are attached after the state setup, so early taps cannot act on
        // half-initialised fields.
        binding.buyCountTv.setOnClickListener(this);
        binding.userName3.setOnClickListener(this);
        binding.authFailImage.setOnClickListener(this);
        binding.indexIcon.setOnClickListener(this);
        binding.durationImage.setOnClickListener(this);
        binding.durationText4.setOnClickListener(this);
        binding.durationText5.setOnClickListener(this);
        binding.pageHeader5.setOnClickListener(this);
        binding.durationText6.setOnClickListener(this);
        binding.durationText7.setOnClickListener(this);
        binding.buyDesIcon.setOnClickListener(this);
        binding.openDes.setOnClickListener(this);
        binding.buyCountIcon.setOnClickListener(this);
        binding.versionIv.setOnClickListener(this);
        binding.buyButton.setOnClickListener(this);
        binding.userInfoText.setOnClickListener(this);
        // Touches on the zoom layout go to videoTouchListener. A CallMainRunnable is posted 100 ms
        // later.
        binding.zoomLayout.setOnTouchListener(videoTouchListener);
        binding.zoomLayout.postDelayed(new CallMainRunnable(this, 4), 100L);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Pixels for 100 dp, rounded: at density 2.75 that is 275.5 → 275. On a 1080-pixel-wide
        // screen floatMaxX is then 1080 − 275 = 805. Both margins are 10 dp.
        floatWidthDp = (int) (displayMetrics.density * 100.0F + 0.5F);
        floatMaxX = displayMetrics.widthPixels - floatWidthDp;
        floatMarginX = DensityUtil.dpToPx(mContext, 10.0F);
        floatMarginY = DensityUtil.dpToPx(mContext, 10.0F);
        //浮窗
        binding.authFailLayout.setOnTouchListener(floatTouchListener);
        // A recreated activity whose phase is still 1 never had a call, so it closes instead of
        // showing an empty screen.
        if (isRestoreFromBackend && callStatus == 1) {
            log_w("mlp restore_from_backend finish");
            finish();
            return;
        }
        if (incomingCall) {
            // A call opened from the floating window auto-answers only if the per-user MMKV key
            // "bg_call_auto_" plus the stored userId is true. A normal incoming call uses the
            // application's isAuto_accept instead. Both paths also need hasCallPermissions.
            MMKV share = MMKV.defaultMMKV();
            String autoKey = "bg_call_auto_" + share.decodeString("userId");
            boolean cacheauto = share.decodeBool(autoKey, false);
            //判断是来自浮窗发起的
            if (getIntent().getBooleanExtra("from_float", false)) {
                if (cacheauto && hasCallPermissions()) {
                    uiHandler.postDelayed(new CallMainRunnable(this, 8), 1500L);
                }
            } else {
                //正常来话自动接听
                if (getApplicationContext().isAuto_accept() && hasCallPermissions()) {
                    uiHandler.postDelayed(new CallMainRunnable(this, 10), 1000L);
                }
            }
        }
        // The gift player is set up with this activity for both parameters plus two callbacks,
        // then attached. onDestroy detaches it.
        binding.videoGiftView.initPlayerController(CallMainActivity.this, CallMainActivity.this,
                new CallListenerImpl2(this, 4),
                new CallConnectedHandler(this, 3));
        binding.videoGiftView.attachView();
    }

    @Override
    public final void onDestroy() {
        log_w("mlp CallMain onDestroy 2396 ");
        // The ring is stopped and the in-call flag cleared before anything else, so they are reset
        // even when the float window keeps the call running.
        stopRing();
        getApplicationContext().setIn_call(false);
        AppLogger.log("CallMain  onDestroy");
        binding.videoGiftView.detachView();
        if (binding.chooseTab1.getVisibility() == View.VISIBLE) {
            binding.chooseTab1.setVisibility(View.GONE);
            binding.chooseTab1.cancelAnimation();
        }
        // The gift dialog's listeners are cleared and the field dropped, so the dialog no longer
        // calls back into this activity.
        if (giftDialog != null) {
            giftDialog.setMoreClickListener(null);
            giftDialog.giftCallback = null;
            giftDialog = null;
        }

        if (!floatWindowShown) {
            releaseVideoViews();
        }

        log_w("mlp CallMain onDestroy this = " + CallMainActivity.this);
        // Clears every pending runnable on uiHandler, including the auto-accept and ban checks.
        uiHandler.removeCallbacksAndMessages(null);
        // Full teardown happens only if the call did not move to the floating window. The video
        // frame listener and the accelerometer listener are detached, the call SDK and RTC engine
        // are shut down, and the audio mode goes back to normal.
        if (!floatWindowShown) {
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
            if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
                RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(null);
            }
            CallPlusManager manager = CallPlusManager.getInstance();
            RCCallPlusClient.getInstance().unInit();
            manager.initialized = false;
            AppLogger.log("CALL  unInit");
            CallPlusManager.getInstance().releaseAudioRoute();
            RCRTCEngine.getInstance().unInit();

            AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
        }
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public final boolean onKeyBack() {
        // In phase 6 back opens the hang-up confirmation and returns true. Every other phase also
        // returns true except 7 and 8, which return false.
        int status = callStatus;
        if (status == 6) {
            CommonDialog dialog = new CommonDialog(CallMainActivity.this, "确定要挂断吗？", null, "取消", "确定",
                    -7697782, -46004, onHangupConfirm);
            dialog.show();
            return true;
        }
        return status != 7 && status != 8;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent is handled only after an outgoing attempt without a call id. The accept and
        // hang-up flags are reset first, so the new call starts clean. The auto-accept here
        // depends only on isAuto_accept, not on hasCallPermissions.
        if (outNoMoney) {
            callAccepted = false;
            hangupByMe = false;

            boolean incomingCall = intent.getBooleanExtra("incoming_call", false);
            String message = "mlp onNewIntent  incoming_call=" + incomingCall;
            log_w(message);
            AppLogger.log(message);
            if (incomingCall) {
                handleIncomingCall(true);
                if (getApplicationContext().isAuto_accept()) {
                    uiHandler.postDelayed(new CallMainRunnable(this, 11), 1000L);
                }
            }
            String outCallUid = intent.getStringExtra("out_call_uid");
            if (!TextUtils.isEmpty(outCallUid)) {
                log_w("mlp onNewIntent  out_call_uid=" + outCallUid);

                handleOutgoingCall(intent, outCallUid);
            }
            log_w("mlp onNewIntent  417  call_type=" + callType);
            if (callType == 1) {
                setupBeauty();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        log_w("mlp CallMainActivity onSaveInstanceState");
        // State is saved only for phases 3, 4, 5 and 6. In any other phase the activity finishes
        // without calling super, so nothing is stored for a later restore.
        if (callStatus != 6 && callStatus != 5 && callStatus != 3 && callStatus != 4) {
            finish();
            return;
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * 通话页：根据重力感应更新美颜画面的方向
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float x = values[0];
        float y = values[1];

        // Readings whose x and y are both within ±3 (a device lying roughly flat) keep the last
        // orientation. Otherwise the larger axis decides: x = 9.5, y = 0.8 gives 0; x = −9.5 gives
        // 180; y = 9.8 gives 90; y = −9.8 gives 270. beautyRenderer is already set, because only
        // setupBeauty registers this listener.
        if (Math.abs(x) > 3.0F || Math.abs(y) > 3.0F) {
            if (Math.abs(x) > Math.abs(y)) {
                if (x > 0.0F) {
                    beautyRenderer.orientation = 0;
                } else {
                    beautyRenderer.orientation = 180;
                }
            } else if (y > 0.0F) {
                beautyRenderer.orientation = 90;
            } else {
                beautyRenderer.orientation = 270;
            }

        }
    }

    public final void handleIncomingCall(boolean fromNewIntent) {
        // The cached state is read once and cleared, so a later intent cannot process the same
        // call again. Without state or without its extra, the method does nothing.
        incomingCallInfo = AppDataCache.getInstance().callPlusState;
        AppDataCache.getInstance().callPlusState = null;
        if (incomingCallInfo != null) {
            RCCallPlusSession session = incomingCallInfo.session;
            if (incomingCallInfo.extra != null) {
                callDirection = 2;
                // The session state is captured before any UI work, so an already-ended session
                // can be detected at the end.
                int Initial = session.getState().getValue();

                callId = incomingCallInfo.session.getCallId();
                callType = incomingCallInfo.session.getMediaType().getValue();
                peerUserId = incomingCallInfo.session.getCallerUserId();
                myCallId = incomingCallInfo.extra.getCall_id();
                avatarUrl = incomingCallInfo.extra.getFrom_avatar();
                peerName = incomingCallInfo.extra.getFrom_nickname();
                peerCoins = incomingCallInfo.extra.getFrom_coins();
                price = incomingCallInfo.extra.getPrice();
                goodCount = incomingCallInfo.extra.getGood_count();
                cardGolds = incomingCallInfo.extra.getCard_golds();
                // For a non-male receiver, cards "3" gives 180 seconds. A missing or non-numeric
                // value gives 0.
                if (!isMale) {
                    int cards = 0;
                    try {
                        cards = Integer.parseInt(incomingCallInfo.extra.getMy_cards());
                    } catch (Exception e2) {
                    }
                    myCardSeconds = cards * 60;
                }
                AppLogger.log("deal_incoming_call State =" + Initial + ", " + " myCallId =" + myCallId);

                loadAvatar();
                // A video call keeps overlayFrame invisible. The local preview is started only if
                // the camera permission is already granted; otherwise cameraPermissionDenied
                // records the refusal and no preview is added.
                if (callType == 1) {
                    binding.buyCountBottomLayout.setVisibility(View.INVISIBLE);
                    if (!XXPermissions.isGranted(CallMainActivity.this, Manifest.permission.CAMERA)) {
                        cameraPermissionDenied = true;
                    } else {
                        RCCallPlusLocalVideoView localView = new RCCallPlusLocalVideoView(getApplicationContext());
                        RCCallPlusClient.getInstance().setVideoView(localView);
                        RCCallPlusClient.getInstance().startCamera();
                        binding.buyCountBottomLayout.addView(localView);
                    }
                }

                // On a repeated incoming call from onNewIntent, any fragment left in
                // fragmentContainer is removed first.
                if (fromNewIntent) {
                    FragmentManager fm = getSupportFragmentManager();
                    Fragment fragment = fm.findFragmentById(2131296901);
                    if (fragment != null) {
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
                        transaction.i(fragment);
                        transaction.f(false);
                    }
                }
                // The phase becomes ringing before the ended check. An already-ended session shows
                // "对方已挂断" and closes. Otherwise the ring runnable is posted after 500 ms,
                // and an audio call switches the speaker on.
                callStatus = 5;
                refreshUiOnMainThread();
                if (Initial == RCCallPlusSessionStatus.ENDED.getValue()) {
                    ToastUtil.showToast("对方已挂断");
                    finish();
                } else {
                    uiHandler.postDelayed(playRingRunnable, 500L);
                    if (callType == 0) {
                        rtcClient.enableSpeaker(true);
                    }
                }
            }
        }
    }

    /**
     * Splits the URL at its last slash into a folder and a file name; for example "a/b/rose.mp4"
     * gives "a/b" and "rose.mp4". A URL with no slash, or with only a leading slash, plays
     * nothing.
     */
    public final void playGift(String url) {
        int index = url.lastIndexOf("/");
        if (index > 0) {
            String f1 = url.substring(0, index);
            String f2 = url.substring(index + 1);
            binding.videoGiftView.startVideoGift(f1, f2);
        }
    }

    /**
     * Sets up an outgoing call from the RequestCall parcel and the target user id. It then takes
     * one of three paths: limited account, normal dial, or recharge for a missing call id.
     */
    public final void handleOutgoingCall(Intent intent, String shareUserId) {
        callDirection = 1;
        requestCall = (RequestCall) intent.getParcelableExtra("requestCall");
        avatarUrl = requestCall.getTarget_avatar();
        peerName = requestCall.getTarget_name();
        myCallId = requestCall.getCall_id();
        price = requestCall.getTarget_price();
        goodCount = requestCall.getGood_count();
        loadAvatar();
        AppLogger.log("deal_out_call myCallId =" + myCallId);
        if (callType != 0) {
            binding.dialogSupImage.setVisibility(View.GONE);
            binding.dialogSupImage2.setVisibility(View.GONE);

        }
        // The voucher count is parsed on its own; the other parses run in order and stop at the
        // first failure. With vouchers "2" and cards "x", myVouchers stays 2 and myCards stays 0.
        int myVouchers = 0;
        int myCards = 0;
        try {
            myVouchers = Integer.parseInt(requestCall.getMy_vouchers());
        } catch (Exception e) {
        }
        try {
            myCards = Integer.parseInt(requestCall.getMy_cards());
            Integer.parseInt(requestCall.getMy_coins());
            Integer.parseInt(requestCall.getTarget_price());
        } catch (Exception e) {
        }
        int cards = myVouchers + myCards;
        // A missing server call id means the call was not paid for. That value feeds outNoMoney
        // and the recharge path.
        if (isNull(myCallId)) {
            outNoMoney = true;
        } else {
            outNoMoney = false;
        }
        MyInfo myUserInfo = getApplicationContext().getMyInfo();
        // A limited account does not dial. The phase becomes 4 and the ring runnable is
        // rescheduled for 600 ms; it is removed first, so only one copy is pending.
        if (myUserInfo != null && myUserInfo.getLimited() == 1) {
            callStatus = 4;
            uiHandler.removeCallbacks(playRingRunnable);
            uiHandler.postDelayed(playRingRunnable, 600L);
            binding.userName2.setText(requestCall.getTarget_name());
            refreshUiOnMainThread();
        } else if (!outNoMoney) {
            ArrayList<String> userIds = new ArrayList<>();
            userIds.add(shareUserId);

            //请求打通
            RCCallPlusType type = RCCallPlusType.PRIVATE; // 私聊
            // The caller's profile, price, cards and call id travel as JSON push content, which
            // the receiving side's handleIncomingCall reads through CallExtra.
            RCCallPlusPushConfig pushConfig = RCCallPlusPushConfig.Builder.create().build();

            CallExtra extra = new CallExtra();
            MyInfo myInfo = getApplicationContext().getMyInfo();
            int sender_gender = myInfo.getGender();
            extra.setFrom_id(myInfo.getId());
            extra.setFrom_avatar(myInfo.getAvatar());
            extra.setFrom_nickname(myInfo.getNickname());
            extra.setFrom_coins(requestCall.getMy_coins());
            extra.setFrom_gender(sender_gender + "");
            extra.setPrice(requestCall.getTarget_price());
            extra.setTo_id(shareUserId);
            extra.setTo_nickname(requestCall.getTarget_name());
            extra.setTo_avatar(requestCall.getTarget_avatar());
            // The target gender is always the opposite value: a sender with gender 1 gets "2", any
            // other gets "1".
            if (sender_gender == 1) {
                extra.setTo_gender("2");
            } else {
                extra.setTo_gender("1");
            }
            extra.setCall_id(requestCall.getCall_id());
            extra.setGood_count(requestCall.getGood_count());
            extra.setMy_cards(requestCall.getMy_cards());
            extra.setCard_golds(requestCall.getCard_golds() + "");
            String pushContent = new Gson().toJson(extra);

            if (callType == 0) {
                RCCallPlusClient.getInstance().startCall(userIds, type, RCCallPlusMediaType.AUDIO, pushConfig, pushContent);
            } else {
                RCCallPlusClient.getInstance().startCall(userIds, type, RCCallPlusMediaType.VIDEO, pushConfig, pushContent);
            }
            log_w("client.startCall: callUserId=" + shareUserId);
            // Dialing phase. The UI shows the outgoing-call layout after the start request is
            // sent.
            callStatus = 3;
            refreshUiOnMainThread();

        } else {
            // Without a call id the peer's name is shown, and male users also see the target
            // price. The recharge dialog then opens with out_no_money true.
            binding.userName2.setText(requestCall.getTarget_name());
            if (isMale) {
                binding.buyDesText5.setText(requestCall.getTarget_price());
            }
            // 显示余额不足的充值弹框
            showRechargeDialog();
        }
        // Set on every path, so report and hang-up have the peer id even when no call was placed.
        peerUserId = shareUserId;
        // Only a male caller with vouchers or cards gets free time: 2 vouchers + 1 card gives 180
        // seconds, and the price hint is hidden in the audio or video layout. Everyone else gets
        // 0.
        if (isMale && callDirection == 1 && requestCall != null && cards > 0) {
            freeSeconds = cards * 60;

            if (callType == 0) {
                binding.downloadGuide.setText("");
                binding.playAuthIcon.setVisibility(View.GONE);
                binding.dialogUncleText.setVisibility(View.GONE);
            } else {
                binding.buyDesText.setText("");
                binding.buyDesBadge.setVisibility(View.INVISIBLE);
                binding.downloadDialogText.setVisibility(View.INVISIBLE);
            }
        } else {
            freeSeconds = 0;
        }
        if (callType == 0) {
            rtcClient.enableSpeaker(true);
        }
        binding.chooseTab1.setVisibility(View.VISIBLE);
        binding.chooseTab1.playAnimation();
    }

    public final void releaseVideoViews() {
        // Only local video views inside overlayFrame are released here. progressFrame is left for
        // the caller to empty.
        int count = binding.buyCountBottomLayout.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View view = binding.buyCountBottomLayout.getChildAt(i);
                if (view instanceof RCCallPlusLocalVideoView) {
                    ((RCCallPlusLocalVideoView) view).release();
                }
            }
            binding.buyCountBottomLayout.removeAllViews();
        }
        // Unbinds the local view from the client, removes the remote view for callId when one is
        // known, then clears the remote list and the group manager's remote view.
        rtcClient.setVideoView((RCCallPlusLocalVideoView) null);
        if (!isNull(callId)) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(callId);
            rtcClient.removeVideoView(arrayList);
        }
        rtcClient.setVideoView((List) null);
        GroupCallEventManager.getInstance().clearRemoteVideoView();
    }

    public final boolean hasCallPermissions() {
        // Returns false outright once the Bluetooth permission was asked for. Otherwise an audio
        // call needs the microphone, and a video call needs both camera and microphone.
        if (!bluetoothChecked) {
            if (callType != 1) {
                return XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO);
            }
            boolean cameraGranted = XXPermissions.isGranted(this, Manifest.permission.CAMERA);
            boolean audioGranted = XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO);
            if (cameraGranted && audioGranted) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setStatusBar() {
        // The status bar is fully transparent, and the flags from setStatusBarDarkFont go to the
        // decor view.
        getWindow().setStatusBarColor(0);
        int flags = setStatusBarDarkFont(1280, false);
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public final void showRechargeDialog() {
        // out_no_money tells the dialog whether the call never started for lack of funds. in_call
        // is always true from this screen.
        RechargeDialog dialog = new RechargeDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("out_no_money", outNoMoney);
        bundle.putBoolean("in_call", true);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "RechargeDialog");
    }

    public final void swapVideoViews() {
        // Swaps the index-0 videos of the two frames. A black cover (child 1) moves with the video
        // it covered: a cover in overlayFrame follows that video into progressFrame, and the
        // reverse. overlayFrame is checked first, so only one cover is carried.
        View localView = binding.descLayout.getChildAt(0);
        View smallLocalView = binding.buyCountBottomLayout.getChildAt(0);
        if (localView == null) {
            return;
        }
        View influenceView = null;
        boolean influenceFromOverlay = false;
        if (binding.buyCountBottomLayout.getChildCount() == 2) {
            influenceView = binding.buyCountBottomLayout.getChildAt(1);
            binding.buyCountBottomLayout.removeView(influenceView);
            influenceFromOverlay = true;
        } else if (binding.descLayout.getChildCount() == 2) {
            influenceView = binding.descLayout.getChildAt(1);
            binding.descLayout.removeView(influenceView);
        }
        binding.buyCountBottomLayout.removeView(smallLocalView);
        binding.descLayout.removeView(localView);
        binding.buyCountBottomLayout.addView(localView, 0);
        binding.descLayout.addView(smallLocalView, 0);
        if (influenceView != null) {
            if (influenceFromOverlay) {
                binding.descLayout.addView(influenceView);
            } else {
                binding.buyCountBottomLayout.addView(influenceView);
            }
        }
        // The seatLayout and progressLayout masks are exchanged, so a ban mask follows the swapped
        // video. When neither mask is visible, the backgrounds are still set to the unmasked
        // style.
        if (binding.buyCountLayout.getVisibility() == View.VISIBLE) {
            binding.buyCountLayout.setVisibility(View.GONE);
            binding.statusLayout.setVisibility(View.VISIBLE);
            binding.buyDialogText.setBackgroundResource(2131230981);
            binding.userInfoLayout.setBackgroundResource(2131230981);
        } else if (binding.statusLayout.getVisibility() == View.VISIBLE) {
            binding.statusLayout.setVisibility(View.GONE);
            binding.buyCountLayout.setVisibility(View.VISIBLE);
            binding.buyDialogText.setBackgroundResource(2131230882);
            binding.userInfoLayout.setBackgroundResource(2131230882);
        } else {
            binding.buyDialogText.setBackgroundResource(2131230981);
            binding.userInfoLayout.setBackgroundResource(2131230981);
        }
    }

    public final void releaseBannedState() {
        // The microphone is switched back on only when the audio ban applied to the local user.
        if (bannedMe && bannedAudioFlag) {
            rtcClient.enableMicrophone(true);
        }
        // The flags are cleared before the three UI updates, so they draw the unbanned state. The
        // pending ban check is then removed.
        bannedVideoFlag = false;
        bannedAudioFlag = false;
        bannedMe = false;
        updateVideoLayout();
        updateBanWarning();
        updateBannedBanner();
        uiHandler.removeCallbacks(banWarningCheckRunnable);
    }

    public final void updateBannedBanner() {
        // The ban animation runs only while the local user is banned, has not acknowledged, and at
        // least one ban flag is set. Every other case stops and hides it.
        if (bannedMe && !denyConfirmed) {
            if (!bannedVideoFlag && !bannedAudioFlag) {
                binding.chooseTab2.cancelAnimation();
                binding.chooseTab2.setVisibility(View.GONE);
                return;
            }
            binding.chooseTab2.playAnimation();
            binding.chooseTab2.setVisibility(View.VISIBLE);
            return;
        }
        binding.chooseTab2.cancelAnimation();
        binding.chooseTab2.setVisibility(View.GONE);
    }

    public final void setupBeauty() {
        log_w("setBeauty");
        // One setup per cycle: beautyStarted blocks a second run until releaseBeauty or a restore
        // resets it. Male users start at level 5, others at 0, and the level ends up in the
        // holder's status.
        if (!beautyStarted) {
            beautyStarted = true;
            rendererReleased = false;
            if (isMale) {
                beautyLevel = 5;
            } else {
                beautyLevel = 0;
            }
            beautyRenderer = BeautyRenderer.getInstance();
            beautyEffect = BeautyEngine.create();
            // The accelerometer listener registered here drives onSensorChanged, which sets the
            // renderer orientation.
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            orientationHelper = new BeautyParams();
            BeautyRenderer renderer = beautyRenderer;
            CallHangupListener listener = renderer.listener = beautyListener;
            renderer.attached = true;
            renderer.paused = false;
            // The task built from the renderer runs at once when this is the renderer's owner
            // thread. Otherwise it is queued under the renderer's lock, so another thread can run
            // it.
            androidx.activity.b_2 task = new androidx.activity.b_2(renderer, 28);
            if (renderer.ownerThreadId.longValue() == Thread.currentThread().getId()) {
                task.run();
            } else {
                synchronized (renderer.lock) {
                    renderer.pendingTasks.add(task);
                }
            }
            CallMainActivity activity = listener.activity;
            activity.beautyEffect.prepare();
            Log.e(activity.TAG, "mFURendererListener: onPrepare: ");
            // The CallStatusHolder is a process-wide singleton, created only when missing. Its
            // frame listener is created only once per holder.
            if (CallStatusHolder.instance == null) {
                Log.w("mlp", "new FaceUnityOutputFrameListener");
                CallStatusHolder holder = new CallStatusHolder();
                holder.listener = null;
                holder.muted = false;
                CallStatusHolder.instance = holder;
            }
            frameListenerHolder = CallStatusHolder.instance;
            frameListenerHolder.session = beautyRenderer;
            frameListenerHolder.ready = rendererReleased;
            frameListenerHolder.status = beautyLevel;
            frameListenerHolder.muted = false;
            // The frame listener is attached only when the default video stream exists. Otherwise
            // a CallMainRunnable is posted 300 ms later.
            if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
                RCRTCVideoOutputStream videoOutputStream = RCRTCEngine.getInstance().getDefaultVideoStream();
                CallStatusHolder holder2 = frameListenerHolder;
                if (holder2.listener == null) {
                    Log.w("mlp", "new IRCRTCVideoOutputFrameListener");
                    holder2.listener = new FaceUnityFrameListener(holder2);
                }
                videoOutputStream.setVideoFrameListener(holder2.listener);
            } else if (uiHandler != null) {
                uiHandler.postDelayed(new CallMainRunnable(this, 7), 300L);
            }
        }
    }

    public final void loadAvatar() {
        // Loads the avatar for avatarUrl. The result goes to CallPlusListener on
        // TaskExecutors.DEFAULT.
        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> loadUrl2 = com.bumptech.glide.Glide.with(this).asBitmap().load(avatarUrl);
        loadUrl2.into(new CallPlusListener(this, 1));
    }

    public final void updateVideoLayout() {
        // Picks the ban mask from where the banned video sits. Mask 1 (seatLayout) means it is in
        // overlayFrame, mask 2 (progressFrame's layout) means it is in progressFrame. For example,
        // bannedMe with the remote view in progressFrame gives 1, because the local view is then
        // in overlayFrame. When progressFrame has two children, its child 1 is checked. If
        // progressFrame settles nothing, overlayFrame decides with the roles reversed.
        if (bannedVideoFlag) {
            // 1 显示 seatLayout 遮罩，2 显示 progressLayout 遮罩
            int maskTarget;
            View childView = null;
            if (binding.descLayout.getChildCount() == 2) {
                childView = binding.descLayout.getChildAt(1);
            } else if (binding.descLayout.getChildCount() == 1) {
                childView = binding.descLayout.getChildAt(0);
            }
            if (childView instanceof RCCallPlusRemoteVideoView) {
                maskTarget = bannedMe ? 1 : 2;
            } else if (childView instanceof RCCallPlusLocalVideoView) {
                maskTarget = bannedMe ? 2 : 1;
            } else {
                maskTarget = 0;
            }
            if (maskTarget == 0) {
                childView = null;
                if (binding.buyCountBottomLayout.getChildCount() == 2) {
                    childView = binding.buyCountBottomLayout.getChildAt(1);
                } else if (binding.buyCountBottomLayout.getChildCount() == 1) {
                    childView = binding.buyCountBottomLayout.getChildAt(0);
                }
                if (childView instanceof RCCallPlusRemoteVideoView) {
                    maskTarget = bannedMe ? 2 : 1;
                } else if (childView instanceof RCCallPlusLocalVideoView) {
                    maskTarget = bannedMe ? 1 : 2;
                }
            }
            if (maskTarget == 1) {
                binding.buyCountLayout.setVisibility(View.VISIBLE);
                binding.statusLayout.setVisibility(View.GONE);
                binding.userInfoLayout.setBackgroundResource(2131230882);
                binding.buyDialogText.setBackgroundResource(2131230882);
                return;
            }
            if (maskTarget == 2) {
                binding.statusLayout.setVisibility(View.VISIBLE);
                binding.buyCountLayout.setVisibility(View.GONE);
                binding.userInfoLayout.setBackgroundResource(2131230981);
                binding.buyDialogText.setBackgroundResource(2131230981);
            }
            return;
        }
        // Without a video ban both masks are hidden and the unmasked backgrounds restored.
        binding.buyCountLayout.setVisibility(View.GONE);
        binding.statusLayout.setVisibility(View.GONE);
        binding.userInfoLayout.setBackgroundResource(2131230981);
        binding.buyDialogText.setBackgroundResource(2131230981);
    }

    public final void updateBanWarning() {
        // With no ban flag, the warning panel is hidden and the acknowledgement button's
        // background reset.
        if (!bannedVideoFlag && !bannedAudioFlag) {
            binding.userInfoText.setBackgroundResource(2131230883);
            binding.userInfoLayout.setVisibility(View.GONE);
        } else {
            // For a ban on the peer, the text is left-aligned and the acknowledgement button
            // hidden. Only the banned user gets that button.
            if (!bannedMe) {
                binding.userInfoLayout.setGravity(Gravity.LEFT);
                binding.indexText3.setGravity(Gravity.LEFT);
                binding.userInfoText.setVisibility(View.GONE);
            }
            if (bannedMe) {
                // The title names the restricted medium, and a video ban takes precedence when
                // both flags are set.
                if (bannedVideoFlag) {
                    binding.userIdText.setText("画面被限制");
                } else {
                    binding.userIdText.setText("声音被限制");
                }
                if (bannedVideoFlag) {
                    binding.indexText3.setText("系统检测到你存在违规行为，画面被限制。整改合规后，才能解除限制");
                } else {
                    binding.indexText3.setText("系统检测到你存在违规行为，声音被限制。整改合规后，才能解除限制");
                }
            } else {
                if (bannedVideoFlag) {
                    binding.userIdText.setText("对方画面被限制");
                } else {
                    binding.userIdText.setText("对方声音被限制");
                }
                binding.indexText3.setText("系统检测到对方存在违规行为，对方规范行为后解除，请勿挂断～");
            }
            binding.userInfoLayout.setVisibility(View.VISIBLE);
        }
    }
}
