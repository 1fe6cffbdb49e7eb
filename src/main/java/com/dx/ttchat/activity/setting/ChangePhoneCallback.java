/*
 * Handles the responses to the two requests that `ChangePhoneClickListener` sends. Both kinds spin
 * the progress view in `onBefore` and stop it in `onAfter`, and both return false from
 * `onFailure`. On success, kind 0 starts the countdown before a code can be requested again. Any
 * other kind either ends young mode and returns to the main screen, or opens
 * `ChangePhoneActivity2` so a new number can be entered.
 */
package com.dx.ttchat.activity.setting;

import android.content.Intent;

import app.api.ApiCallback;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.young.YoungShowActivity;
import com.dx.ttchat.activity.young.YoungVerifyCodeActivity;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;
import com.tencent.mmkv.MMKV;

import java.util.List;

import retrofit2.Call;
import app.util6.AppUtils;

public final class ChangePhoneCallback extends ApiCallback {
    public final int kind;

    public final ChangePhoneActivity1 activity;

    public ChangePhoneCallback(ChangePhoneActivity1 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAfter() {
        switch (kind) {
            case 0:
                ((ProgressView) activity.binding.statusView).stopRotation();
                return;
            default:
                ((ProgressView) activity.binding.statusView).stopRotation();
                return;
        }
    }

    @Override
    public final void onBefore() {
        switch (kind) {
            case 0:
                ((ProgressView) activity.binding.statusView).startRotation();
                return;
            default:
                ((ProgressView) activity.binding.statusView).startRotation();
                return;
        }
    }

    @Override
    public final boolean onFailure(Call call, XtomResult result) {
        switch (kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (kind) {
            case 0:
                // A null list is taken as no result, so nothing happens and the countdown does not
                // start.
                if (list != null) {
                    ChangePhoneActivity1 outer = activity;
                    // The counter is set to 60 and shown at once; then `countdown_changePhone` is
                    // posted on the activity's handler with a 1000 ms delay.
                    outer.countdown = 60;
                    ChangePhoneActivity1.updateCountdown(outer);
                    outer.handler.postDelayed(outer.countdownTask, 1000L);
                }
                return;
            default:
                if (list != null) {
                    ChangePhoneActivity1 outer = activity;
                    // In young mode a verified code turns young mode off in MMKV instead of
                    // continuing the phone change.
                    if (outer.youngMode) {
                        MMKV.defaultMMKV().encode("young_mode_open", false);
                        // `MainActivity` is started only when `AppUtils.findActivity` finds no
                        // instance, so a second copy is not created. This activity and both
                        // young-mode screens are then finished.
                        if (AppUtils.findActivity(MainActivity.class) == null) {
                            outer.startActivity(new Intent(ChangePhoneActivity1.getActivityContext(outer), MainActivity.class));
                        }
                        outer.finish();
                        AppUtils.finishActivity(YoungShowActivity.class);
                        AppUtils.finishActivity(YoungVerifyCodeActivity.class);
                    } else {
                        outer.startActivity(new Intent(ChangePhoneActivity1.getActivityForView(outer), ChangePhoneActivity2.class));
                    }
                }
                return;
        }
    }
}
