/*
 * Replies to the call screen's own requests, picked by kind: 1 a gift sent during the call (its
 * animation plays), 3 the call status that is polled while the call goes on (a call the server
 * has ended, rejected or cancelled, status 2 and up, is hung up here too).
 */
package com.dx.ttchat.callplus;

import java.util.List;

import app.api.ApiCallback;

import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.GiftResult;

import retrofit2.Call;

public final class CallMainApiCallback extends ApiCallback {
    public final CallMainActivity activity;
    public final int kind;

    public CallMainApiCallback(CallMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Call call, List list) {
        if (list == null || list.isEmpty()) return;
        Object first = list.get(0);
        switch (kind) {
            case 1:
                if (first instanceof GiftResult) {
                    String animation = ((GiftResult) first).getAnimation();
                    if (animation != null && !animation.isEmpty()) activity.playGift(animation);
                }
                break;
            case 3:
                if (first instanceof Generic && ((Generic) first).getStatus() >= 2
                        && CallMainActivity.callStatus == 6) {
                    CallMainActivity.forceHangup(activity);
                }
                break;
            default:
                break;
        }
    }
}
