/*
 * A single listener object that handles the application's push, one-click login token, dialog
 * choice, permission and Rx event callbacks, all of which act on shared MyApplication state. For
 * Rx events, the index given at construction decides how call() reads the event. It can tear down
 * an ended call, forward an outgoing call request, schedule a delayed follow-up, handle a call
 * auto-forbid, or clear the ban flags. A push click opens the message tab for system
 * notifications. The token listener reacts to one result code, a permission grant starts the
 * device id lookup, and the first dialog button reopens the call screen from the application's
 * last request fields.
 */
package com.dx.ttchat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.rtc.api.RCRTCEngine;

import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.callplus.CallEndActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.callplus.CallPlusManager;
import com.dx.ttchat.callplus.CallSessionInfo;
import com.dx.ttchat.model.CallAutoForbid;
import com.dx.ttchat.model.CallRequest;
import com.dx.ttchat.model.MsgPushData;
import com.dx.ttchat.model.User;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.AppLogger;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import app.ui.click.DialogChoiceListener;
import stack.ActivityStack;

import io.rong.push.PushEventListener;
import io.rong.push.PushType;
import io.rong.push.notification.PushNotificationMessage;

import java.util.List;

import rx.functions.Action1;

public final class AppEventHandler implements PushEventListener, TokenResultListener, DialogChoiceListener, IPermissionCallbackListener, Action1 {

    /**
     * Selects the branch in call(). Indexes 5 to 8 are handled explicitly and every other value
     * resets the ban state. The index must match the event type, or the cast in that branch
     * throws.
     */
    public final int caseIndex;
    public final MyApplication application;

    public AppEventHandler(MyApplication application, int caseIndex) {
        this.caseIndex = caseIndex;
        this.application = application;
    }

    @Override
    public void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
    }

    @Override
    public void call(Object rxEvent) {
        switch (this.caseIndex) {
            case 5: {
                CallSessionInfo sessionInfo = (CallSessionInfo) rxEvent;
                MyApplication app = this.application;
                // The float state is read before it is reset below, because it decides the
                // restore_call_type extra: 2 gives 0, 3 gives 1, and any other value adds no
                // extra.
                int floatState = app.callFloatState;
                app.incomingCallId = null;
                AppLogger.log("App EVENT_CALL_PLUS_END");
                String thisCallId = sessionInfo.session.getCallId();
                boolean showCallEnd = false;
                // The float windows are torn down only when the ended call's id equals the stored
                // callAvatarUrl value. A null call id skips this step.
                if (thisCallId != null && thisCallId.equals(app.callAvatarUrl)) {
                    View floatLayout = app.callFloatLayout;
                    if (floatLayout != null) {
                        ViewGroup container = (ViewGroup) floatLayout.findViewById(2131297262);
                        if (container != null) {
                            container.removeAllViews();
                        }
                        // The end screen is shown only when a float layout existed for this call.
                        showCallEnd = true;
                    }
                    if (app.incomingCallFloatView != null) {
                        ((WindowManager) app.getSystemService("window")).removeViewImmediate(app.incomingCallFloatView);
                        // The view is detached at once and then the field is cleared, so a later
                        // event cannot try to remove it a second time.
                        app.incomingCallFloatView = null;
                    }
                    app.callFloatState = 0;
                    MyApplication.removeCallFloatView(app);
                }
                Activity activity = ActivityStack.getTopActivity();
                // All of the teardown below is skipped when no activity is tracked, or when a call
                // or call end screen is on top.
                if (activity != null && !(activity instanceof CallMainActivity) && !(activity instanceof CallEndActivity)) {
                    if (showCallEnd) {
                        Intent callEndIntent = new Intent(activity, CallEndActivity.class);
                        if (floatState == 2) {
                            callEndIntent.putExtra("restore_call_type", 0);
                        } else if (floatState == 3) {
                            callEndIntent.putExtra("restore_call_type", 1);
                        }
                        callEndIntent.putExtra("restore_call_end", true);
                        activity.startActivity(callEndIntent);
                    }
                    if (RCRTCEngine.getInstance().getDefaultVideoStream() != null) {
                        // The frame listener is cleared before the client is uninitialized, so no
                        // further frames are delivered to it.
                        RCRTCEngine.getInstance().getDefaultVideoStream().setVideoFrameListener(null);
                    }
                    CallPlusManager callPlusManager = CallPlusManager.getInstance();
                    RCCallPlusClient.getInstance().unInit();
                    // The manager's initialized flag is cleared right after unInit, so the
                    // manager's state matches the client's.
                    callPlusManager.initialized = false;
                    AppLogger.log("CALL  unInit");
                    CallPlusManager.getInstance().releaseAudioRoute();
                    AudioManager audioManager = (AudioManager) MyApplication.appContext.getSystemService("audio");
                    // After the audio route is released, the audio mode is set to 0. The cached
                    // local and remote video views are then dropped so they are not kept after the
                    // call.
                    audioManager.setMode(0);
                    AppDataCache.getInstance().localVideoView = null;
                    AppDataCache.getInstance().remoteVideoView = null;
                }
                return;
            }
            case 6: {
                CallRequest requestData = (CallRequest) rxEvent;
                String targetId = requestData.getUid();
                int type = requestData.getType();
                int isFree = requestData.getIs_free();
                String from = requestData.getFrom();
                // Only the fields of the request are forwarded, and the application's request_call
                // handles them.
                this.application.request_call(targetId, type, isFree, from);
                return;
            }
            case 7:
                // The follow-up runs after 500 ms through OptionClickListener with index 2. new
                // Handler() binds to the calling thread's Looper, so this branch needs a thread
                // that has one.
                new Handler().postDelayed(new OptionClickListener(this, 2), 500L);
                return;
            case 8:
                // Forbid events are acted on only when no CallMainActivity is in the stack.
                if (ActivityStack.findActivity(CallMainActivity.class) == null) {
                    CallAutoForbid forbidData = (CallAutoForbid) rxEvent;
                    int forbidType = forbidData.getType();
                    String forbidUserId = forbidData.getForbid_user_id();
                    MyApplication app3 = this.application;
                    User user = app3.getUser_2();
                    String myUserId = user != null ? user.getUser_id() : null;
                    // bannedMeFlag is recomputed on every such event. It is true only when the
                    // forbidden user id equals the logged-in user's id, and false when either id
                    // is null or they differ.
                    app3.bannedMeFlag = forbidUserId != null && forbidUserId.equals(myUserId);
                    // Type 1 sets the image ban and type 2 the audio ban, and either one moves the
                    // call from the float window back to CallMainActivity. Other types change only
                    // bannedMeFlag.
                    if (forbidType == 1 || forbidType == 2) {
                        if (forbidType == 1) {
                            app3.bannedImgFlag = true;
                        } else if (forbidType == 2) {
                            app3.bannedAudioFlag = true;
                        }
                        // The float content is cleared before the call screen starts and the float
                        // view is removed.
                        ViewGroup floatContent = (ViewGroup) app3.callFloatLayout.findViewById(2131297262);
                        if (floatContent != null) {
                            floatContent.removeAllViews();
                        }
                        MyApplication.startCallMainActivity(app3);
                        MyApplication.removeCallFloatView(app3);
                    }
                }
                return;
            default: {
                // Any other index clears all three ban flags and sets bannedLeftTime back to 10.
                MyApplication app4 = this.application;
                app4.bannedMeFlag = false;
                app4.bannedImgFlag = false;
                app4.bannedAudioFlag = false;
                app4.bannedLeftTime = 10;
                return;
            }
        }
    }

    @Override
    public void onAskAgain(List list) {
    }

    @Override
    public void onDenied(List list) {
    }

    @Override
    public void onGranted(String[] permissions) {
        // Device ids are requested only after the permission is granted. Denial and ask-again do
        // nothing.
        this.application.oaidHelper.getDeviceIds(MyApplication.appContext);
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        String pushId = pushNotificationMessage.getPushId();
        MyApplication app = this.application;
        // The same push is handled only once
        if (pushId != null && pushId.equals(app.callId)) {
            return true;
        }
        String pushData = pushNotificationMessage.getPushData();
        pushNotificationMessage.getPushId();
        // When the data is empty, false is returned, meaning this listener did not handle the
        // click.
        if (MyApplication.isEmptyString(pushData)) {
            return false;
        }
        MsgPushData pushMsgData = null;
        try {
            // Any parse exception leaves pushMsgData null, and that is then treated the same as
            // empty data.
            pushMsgData = new Gson().fromJson(pushData, MsgPushData.class);
        } catch (Exception e) {
        }
        if (pushMsgData == null) {
            return false;
        }
        String targetUserId = pushMsgData.getUser_id();
        int targetPage = pushMsgData.getTarget_page();
        // Only system notifications aimed at page 12 are handled here: they open MainActivity with
        // toWhere set to toMsg. Every other push returns false.
        if ("chat_system_notification_id".equals(targetUserId) && targetPage == 12) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("toWhere", "toMsg");
            Activity topActivity = ActivityStack.getTopActivity();
            // When an activity is tracked, the intent starts from that activity. Otherwise the
            // application context starts it with the added flag.
            if (topActivity != null) {
                topActivity.startActivity(intent);
            } else {
                intent.setFlags(268435456);
                app.startActivity(intent);
            }
            // The id is stored only after the intent is sent, so a repeat click with the same id
            // returns true at the top.
            app.callId = pushId;
            return true;
        }
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String str, long j) {
    }

    @Override
    public void onTokenFailed(String str) {
        Log.e("MyApplication", "checkEnvAvailable：" + str);
    }

    @Override
    public void onTokenReceived(PushType pushType, String str) {
    }

    @Override
    public void onTokenReportResult(PushType pushType, int token, PushType pushType2, String str) {
    }

    @Override
    public void onTokenSuccess(String str) {
        try {
            Log.i("MyApplication", "checkEnvAvailable：" + str);
            // Only result code 600024 calls accelerateLoginPage with 5000. Parse failures are
            // printed and otherwise ignored.
            if ("600024".equals(TokenRet.fromJson(str).getCode())) {
                this.application.accelerateLoginPage(5000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public void sel_button_1() {
        // The intent carries the application's last request target, call type, pending notice and
        // pending request values. If no activity is tracked, the button does nothing.
        Activity topActivity = ActivityStack.getTopActivity();
        if (topActivity != null) {
            Intent intent = new Intent(topActivity, CallMainActivity.class);
            MyApplication app = this.application;
            intent.putExtra("out_call_uid", app.lastRequestTargetId);
            intent.putExtra("call_type", app.lastRequestType);
            intent.putExtra("hasCallActivity", app.hasPendingNotice);
            intent.putExtra("requestCall", app.pendingRequestCall);
            topActivity.startActivity(intent);
        }
    }

    @Override
    public void sel_button_2() {
    }
}
