/*
 * Serves as several callbacks for CallMainActivity from one class, with the branch fixed by the
 * mode given at construction. As an Action1, mode 0 starts the call timer from a start time, mode
 * 1 shows gift messages from the peer, and any other mode closes the screen when outNoMoney is
 * set. The XXPermissions callbacks react to voice permission results. The second dialog button
 * asks for the overlay permission and hands the result to a MultiTargetHandler built with mode 8.
 */
package com.dx.ttchat.callplus;

import android.Manifest;
import android.text.TextUtils;

import com.dx.ttchat.model.GiftChatMsg;
import com.dx.ttchat.rong.provider.GiftMessage;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.Timer;

import rx.functions.Action1;

import app.support.MultiTargetHandler;
import app.ui.click.DialogChoiceListener;

public final class CallMainCallback implements Action1, OnPermissionCallback, DialogChoiceListener {

    public final int mode;
    public final CallMainActivity activity;

    public CallMainCallback(CallMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        final CallMainActivity a = activity;
        switch(mode) {

            case 0:
                a.log_w("EVENT_CALL_PLUS_START_TIME  mlp");
                // Only the first start-time event is used. callStartTime stays non-zero
                // afterwards, so later events cannot restart or shift the timer.
                if (a.callBaseTime == 0) {
                    long startTime = (long)o;
                    // Any earlier timer is cancelled first, so two tasks can never tick the same
                    // display.
                    a.cancelCallTimer();
                    a.callTimerTask = new CallTimerTask(a, startTime, 0);
                    a.callTimer = new Timer();
                    // The task runs at once and then every 1000 ms. CallTimerTask mode 0 hands
                    // each tick to the UI thread.
                    a.callTimer.schedule(a.callTimerTask, 0, 1000);
                    a.callBaseTime = startTime;
                }
                break;

            case 1: //订阅主叫礼物事件
                io.rong.imlib.model.Message message = (io.rong.imlib.model.Message)o;
                GiftMessage giftMsg = (GiftMessage)message.getContent();
                GiftChatMsg gift = null;
                String giftJson = giftMsg.getContent();
                // An empty gift payload leaves gift null, so nothing is played or downloaded.
                if (!TextUtils.isEmpty(giftJson)) {
                    try {
                        // A parse failure is swallowed and gift stays null, which the next check
                        // treats like an empty payload.
                        gift = new Gson().fromJson(giftJson, GiftChatMsg.class);
                    } catch (Exception ignore) {
                    }
                }
                // Gifts are shown only when the message's target id equals peerUserId. Gifts for
                // any other conversation are dropped.
                if ((gift != null) && message.getTargetId().equals(a.peerUserId)) {
                    String giftFile = a.getApplicationContext().getGiftAnimationFile(gift.getAnimation());
                    // A null path means the animation is not available locally. A download tagged
                    // "call" is requested, and nothing plays for this message.
                    if (giftFile == null) {
                        //动画不存在，需要下载
                        a.getApplicationContext().downGiftAnimation(gift.getAnimation(),
                                gift.getKey(), "call");
                    }else {
                        a.playGift(giftFile);
                    }
                }
                break;
            case 2:
            default:
                // Mode 2 and any unknown mode act only when the call ran out of money.
                if (a.outNoMoney) {
                    a.log_w("finish -------648");
                    a.finish();
                }
                break;
        }
    }

    @Override
    public void onDenied(List list, boolean b) {
        // In XXPermissions, the flag on denial means the permission was denied permanently. A tip
        // is shown only if that happens within 300 ms of ringStartTime.
        if (b) {
            if (System.currentTimeMillis() - activity.ringStartTime < 300) {
                activity.showVoicePermissionTip();
            }
        }
    }

    @Override
    public void onGranted(List list, boolean b) {
        if (b) {
            // The flag is true only when every requested permission was granted. Partial grants
            // are ignored.
            CallMainActivity.acceptCall(activity);
        }
    }

    @Override
    public void sel_button_1() {
    }

    @Override
    public void sel_button_2() {
        //允许
        XXPermissions.with(activity)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(new MultiTargetHandler(this,  8));
    }
}
