/*
 * Gives CallMainActivity one class for call status callbacks, picked by the constructor mode. Mode
 * 0 handles the result of answering: SUCCESS does nothing, UNKNOWN ends the call, and other
 * failures clear callAccepted. Other modes apply ban events for the current call, which update the
 * banned flags, the microphone, the warning UI and the banWarningCheckRunnable countdown. The
 * permission callbacks set up audio routing once Bluetooth permission is known. The visibility
 * callback closes rechargeDialog when it hides.
 */
package com.dx.ttchat.callplus;

import android.util.Log;

import cn.rongcloud.callplus.api.RCCallPlusAudioRouteClient;
import cn.rongcloud.callplus.api.RCCallPlusAudioRouteType;
import cn.rongcloud.callplus.api.RCCallPlusCode;

import com.dx.ttchat.MyApplication;
import com.dx.ttchat.model.CallAutoForbid;
import com.dx.ttchat.model.User;
import com.dx.ttchat.util.SoundPoolUtil;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import toast.ToastUtil;

import rx.functions.Action1;

import visibility.DialogVisibilityListener;

public final class CallStatusListener implements Action1, OnPermissionCallback, DialogVisibilityListener {

    public final int mode;
    public final CallMainActivity activity;

    public CallStatusListener(CallMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        final CallMainActivity a = activity;
        switch (mode) {
            case 0: //接听结果
                RCCallPlusCode code = (RCCallPlusCode) o;
                if (code != RCCallPlusCode.SUCCESS) {
                    // For UNKNOWN, the call is hung up, playRingRunnable is cancelled, the ring
                    // stops, a click sounds and the screen closes.
                    if (code == RCCallPlusCode.UNKNOWN) {
                        a.rtcClient.hangup();
                        a.uiHandler.removeCallbacks(a.playRingRunnable);
                        a.stopRing();
                        SoundPoolUtil.getInstance().playClickSound();
                        a.finish();
                    }else {
                        // Other failures only clear callAccepted and log the reason.
                        a.callAccepted = false;
                        a.log_w("接听失败 code：" + code.getReason());
                        a.runOnUiThread(new cn.rongcloud.wrapper.a_2(1));
                    }
                }
                break;
            default: //订阅主叫被禁封事件
                CallAutoForbid bid = (CallAutoForbid)o;
                int bidType = bid.getType();
                String callId = String.valueOf(bid.getCall_id());
                String forbidUserId = bid.getForbid_user_id();
                User to = a.getUser_2();
                String userId;
                // With no user, userId is null, so bannedMe always ends up false.
                if (to == null) {
                    userId = null;
                }else {
                    userId = to.getUser_id();
                }
                // bannedMe is worked out again on every ban event. It is true only when the banned
                // user id equals the local user id.
                if (forbidUserId != null && forbidUserId.equals(userId)) {
                    a.bannedMe = true;
                }else {
                    a.bannedMe = false;
                }
                // Call ids are compared as strings. Events for any other call are ignored.
                if (callId.equals(a.myCallId)) {
                    // Only type 1 (image ban) and type 2 (audio ban) change state. Other types are
                    // ignored.
                    if (bidType == 1 || bidType == 2) {
                        // The acknowledgement is reset only when the first ban arrives. Once a ban
                        // is active, an earlier acknowledgement is kept.
                        if (!a.bannedVideoFlag && !a.bannedAudioFlag) {
                            a.denyConfirmed = false;
                        }
                        if (bidType == 1) {
                            a.bannedVideoFlag = true;
                            a.updateVideoLayout();
                        }else if (bidType == 2) {
                            a.bannedAudioFlag = true;
                            // The microphone is switched off only when the local user is the one
                            // banned.
                            if (a.bannedMe) {
                                a.rtcClient.enableMicrophone(false);
                            }
                        }
                        a.updateBanWarning();
                        a.updateBannedBanner();
                        // An image ban always sets the countdown. An audio ban sets it only when
                        // no image ban is active. For example, an image ban of 60 s followed by an
                        // audio ban of 30 s keeps the 60 s count.
                        if (bidType == 1) {
                            a.banCountdownSeconds = bid.getSeconds();
                            if (a.bannedMe) {
                                //被封
                                a.uiHandler.removeCallbacks(a.banWarningCheckRunnable);
                                a.uiHandler.post(a.banWarningCheckRunnable);
                            }
                        }else {
                            if (bidType == 2 && !a.bannedVideoFlag) {
                                a.banCountdownSeconds = bid.getSeconds();
                                if (a.bannedMe) {
                                    //被封
                                    a.uiHandler.removeCallbacks(a.banWarningCheckRunnable);
                                    a.uiHandler.post(a.banWarningCheckRunnable);
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onDenied(List list, boolean b) {
        // On denial, bluetoothChecked is cleared and routing is set up anyway. The toast appears
        // only when the denial is permanent.
        activity.bluetoothChecked = false;
        CallPlusManager.getInstance().initAudioRoute();
        if (b) {
            ToastUtil.show("蓝牙耳机无法获取权限");
        }
    }

    @Override
    public void onGranted(List list, boolean b) {
        boolean hasSB = RCCallPlusAudioRouteClient.getInstance().hasInit();
        Log.w("CallListenerImpl", "BLUETOOTH_CONNECT: hasInit=" + hasSB);
        // If the router was never set up, it is set up now.
        if (!hasSB) {
            CallPlusManager.getInstance().initAudioRoute(); //初始化
        }else {
            RCCallPlusAudioRouteType callPlusAudioRouteType = RCCallPlusAudioRouteClient.getInstance().getCurrentRouteType();
            //当前路由是BT时
            if (callPlusAudioRouteType == RCCallPlusAudioRouteType.HEADSET_BLUETOOTH
                || callPlusAudioRouteType == RCCallPlusAudioRouteType.HEADSET_BLUETOOTH_SCO) {
                // Returning here leaves bluetoothChecked as it was, because the route is already
                // Bluetooth.
                return;
            }
            Log.w("CallListenerImpl", "RCCallPlusAudioRouteClient reset callPlusAudioRouteType=" + callPlusAudioRouteType);
            // Any other route is torn down and set up again, so the new route choice can include
            // Bluetooth.
            RCCallPlusAudioRouteClient.getInstance().unInit();
            RCCallPlusAudioRouteClient.getInstance().init(MyApplication.getmAppContext());
        }
        activity.bluetoothChecked = false;

    }

    @Override
    public void onVisibilityChanged(boolean b) {
        String csv = "onVisibilityChanged isOpen= " + b;
        activity.log_w(csv);
        // Only a false value, meaning the dialog was hidden, closes rechargeDialog.
        if (!b) {
            activity.mRechargeDialog.dismiss();
        }
    }

}
