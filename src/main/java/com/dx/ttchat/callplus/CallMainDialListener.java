/*
 * Gives CallMainActivity one class for several outgoing-call callbacks, picked by the constructor
 * mode. As an Action1, mode 0 applies the dial result to callStatus, mode 1 plays a gift
 * animation, and any other mode opens the in-call RechargeDialog. The permission callbacks start
 * the local camera once video permission arrives late. The gift-listener methods check VIP-only
 * gifts, then either send the gift through the API or open the bottom recharge dialog from the
 * gift panel.
 */
package com.dx.ttchat.callplus;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import app.api.ApiClient;
import app.dialog.RechargeDialog;

import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.callplus.api.RCCallPlusCode;
import cn.rongcloud.callplus.api.RCCallPlusLocalVideoView;

import com.dx.ttchat.R;
import com.dx.ttchat.model.Gift;
import com.dx.ttchat.util.GiftGiveListener;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import toast.ToastUtil;

import retrofit2.Call;

import rx.functions.Action1;

public final class CallMainDialListener implements Action1, OnPermissionCallback, GiftGiveListener {

    public final int mode;
    public final CallMainActivity activity;

    public CallMainDialListener(CallMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        final CallMainActivity a = activity;
        switch (mode) {
            case 0: //订阅主叫呼出事件
                RCCallPlusCode code = (RCCallPlusCode) o;
                // On success the status becomes 4 and playRingRunnable is rescheduled 600 ms out.
                // Removing it first keeps only one pending copy.
                if (code == RCCallPlusCode.SUCCESS) {
                    //主叫呼出成功
                    a.log_w("拨打成功 callId：");
                    CallMainActivity.callStatus = 4;
                    a.uiHandler.removeCallbacks(a.playRingRunnable);
                    a.uiHandler.postDelayed(a.playRingRunnable, 600);
                } else {
                    // Any code other than SUCCESS sets status 8. The reason is only logged.
                    CallMainActivity.callStatus = 8;
                    a.log_w("拨打失败 code：" + code.getReason());
                }
                // Both branches fall through to one UI refresh, so the new status is always drawn.
                a.refreshUiOnMainThread();
                break;
            case 1: //播放礼物动画
                String json = (String) o;
                // The event value is passed straight to playGift as a string.
                a.playGift(json);
                break;
            case 2:
            default:
                //充值
                RechargeDialog rechargeDialog = new RechargeDialog();
                Bundle args = new Bundle();
                // These flags tell the dialog it was opened because money ran out during a call.
                args.putBoolean("out_no_money", true);
                args.putBoolean("in_call", true);
                rechargeDialog.setArguments(args);
                rechargeDialog.show(activity.getSupportFragmentManager(), "RechargeDialog");
                break;
        }
    }

    @Override
    public void onGive(Gift gift, String quantity) {
        final CallMainActivity a = activity;
        //发送
        if (gift.getVip_exclusive() == 1) {
            //VIP专属
            if (a.getApplicationContext().getMyInfo().getVip_level() == 0) {
                ToastUtil.show("办理VIP后才能送此礼物");
                return;
            }
        }
        // The chosen gift is stored on the activity before the request goes out.
        a.gift = gift;
        String goodsId = gift.getGoods_id();
        // The request carries a null first argument, the peer id, the goods id, the quantity and
        // "0". CallMainApiCallback mode 1 handles the reply.
        Call call = ApiClient.getInstance().getService().sendGift(null, activity.peerUserId, goodsId, quantity, "0");
        a.getDataFromServer(call, new CallMainApiCallback(a, 1));
    }

    @Override
    public void onGranted(List list, boolean b) {
        if (b) {
            final CallMainActivity a = activity;
            // When the camera was denied earlier, this grant builds the local preview, binds it to
            // the client, starts capture and puts it in the main container.
            if (a.cameraPermissionDenied) {
                RCCallPlusLocalVideoView surfaceView = new RCCallPlusLocalVideoView(a.getApplicationContext());
                RCCallPlusClient.getInstance().setVideoView(surfaceView);
                RCCallPlusClient.getInstance().startCamera();  //开始摄像头采集
                a.binding.buyCountBottomLayout.addView(surfaceView);
            }

            // Common grant handling runs whether or not the camera was restarted.
            CallMainActivity.acceptCall(a);
        }
    }

    @Override
    public void onDenied(List list, boolean b) {
        if (b) {
            // Same 300 ms rule as the voice case, but this shows the video permission tip.
            if (System.currentTimeMillis() - activity.ringStartTime < 300) {
                activity.showVideoPermissionTip();
            }
        }
    }

    @Override
    public void onMore(Gift gift) {
        final CallMainActivity a = activity;
        // Uses the same VIP-only check as onGive.
        if (gift.getVip_exclusive() == 1) {
            //VIP专属
            if (a.getApplicationContext().getMyInfo().getVip_level() == 0) {
                ToastUtil.show("办理VIP后才能送此礼物");
                return;
            }
        }
        // Nothing happens unless the gift dialog exists. It is closed before the recharge dialog
        // opens.
        if (a.giftDialog != null) {
            a.giftDialog.dismiss();
            a.gift = gift;
            a.mRechargeDialog = new Dialog(a, R.style.BottomDialogStyleWithDim);
            a.mRechargeDialog.setContentView(R.layout.dialog_recharge_2);
            Window window = a.mRechargeDialog.getWindow();
            if (window != null) {
                // The recharge dialog sits at the bottom and fills the screen width.
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }
            a.mRechargeDialog.show();

            // Focus goes to the amount field so typing can start at once.
            EditText e3 = a.mRechargeDialog.findViewById(R.id.e3);
            e3.requestFocus();

            a.mRechargeDialog.findViewById(R.id.iv_close).setOnClickListener(new androidx.appcompat.app.c_2(a, 6));
            // A CallStatusListener with mode 3 is passed along with the activity. Its
            // onVisibilityChanged closes rechargeDialog when it receives false.
            com.bumptech.glide.e_2.D(a, new CallStatusListener(a, 3));
            a.mRechargeDialog.getWindow().setSoftInputMode(5);
        }
    }
}
