/*
 * Handles three kinds of reply for the verification-code screen, chosen by mode, and drives its
 * progress spinner. Mode 0 follows a code send and starts a 60-second countdown. Mode 1 follows a
 * settings lookup and always goes on to request the code, whether the lookup succeeds or fails.
 * Any other mode handles the login reply. Every mode starts the spinner in onBefore and stops it
 * in onAfter; the login mode also re-enables the login button there.
 */
package app.listener;

import android.content.Intent;
import android.widget.Button;

import app.api.ApiCallback;
import app.util6.AppUtils;
import com.dx.ttchat.activity.IntroduceActivity;
import com.dx.ttchat.activity.LoginMobileActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.PhotoWallActivity;
import com.dx.ttchat.activity.UnsubscribeDialogActivity;
import com.dx.ttchat.activity.VerifyCodeActivity;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.User;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.view.ProgressView;
import com.tencent.mmkv.MMKV;

import java.util.List;

import retrofit2.Call;

public final class VerifyCodeRequestCallback extends ApiCallback {

    public final int mode;
    public final VerifyCodeActivity activity;

    public VerifyCodeRequestCallback(VerifyCodeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onFailure(Call call, XtomResult xtomResult) {
        switch (mode) {
            case 0:
                break;
            case 1:
                // A failed lookup still goes on to request the code, leaving isRegister unchanged.
                activity.requestVerifyCode();
                break;
            default:
                return false;
        }
        return false;
    }

    @Override
    public void onSuccess(Call call, List response) {
        switch (mode) {
            case 0:
                if (response != null) {
                    // Sets 60 seconds, shows the value, and then schedules the activity's
                    // countdownRunnable one second later. The countdown starts only when the send
                    // reply is non-null.
                    activity.countdownSeconds = 60;
                    activity.updateCountdownView();
                    activity.handler.postDelayed(activity.countdownRunnable, 1000L);
                }
                break;
            case 1:
                if (response != null) {
                    Generic info = (Generic) response.get(0);
                    if (info.getWill_reg_independent() == 1) {
                        // isRegister is only ever set to true here; a value other than 1 keeps the
                        // earlier flag.
                        activity.isRegister = true;
                    }
                }
                // This runs even for a null reply, so the code request always follows the lookup.
                activity.requestVerifyCode();
                break;
            default:
                if (response != null) {
                    User user = (User) response.get(0);
                    // Status 1: the user is cached in AppDataCache, its token is stored under the
                    // MMKV key "token", and the unsubscribe screen opens while this activity stays
                    // open.
                    if (user.getUnsubscribe_status() == 1) {
                        AppDataCache.getInstance().currentUser = user;
                        MMKV.defaultMMKV().encode("token", user.getToken());
                        activity.startActivity(new Intent(VerifyCodeActivity.contextOf(activity), UnsubscribeDialogActivity.class));
                    } else {
                        String chanId = DensityUtil.getChannel(VerifyCodeActivity.appOf(activity));
                        // For channel values "16" and "15", a mobile starting with "169000000"
                        // gets type 2 before the user is stored; a null mobile skips the check.
                        if ("16".equals(chanId) || "15".equals(chanId)) {
                            String mobile = user.getMobile();
                            if (mobile != null && mobile.startsWith("169000000")) {
                                user.setType(2);
                            }
                        }
                        activity.getApplicationContext().setUser(user);
                        activity.log_w("uid = " + user.getUser_id());
                        // Closes the earlier photo-wall and mobile-entry screens before opening
                        // the next one. A LoginMobileActivity must be open here, because the
                        // result of findActivity is finished directly.
                        AppUtils.finishActivity(PhotoWallActivity.class);
                        AppUtils.findActivity(LoginMobileActivity.class).finish();
                        if (user.getComplete() == 0) {
                            activity.startActivity(new Intent(VerifyCodeActivity.activityOf(activity), MainActivity.class));
                        } else {
                            activity.startActivity(new Intent(VerifyCodeActivity.hostOf(activity), IntroduceActivity.class));
                        }
                        activity.finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onBefore() {
        switch (mode) {
            case 0:
                ((ProgressView) activity.binding.progressView).startRotation();
                break;
            case 1:
                ((ProgressView) activity.binding.progressView).startRotation();
                break;
            default:
                ((ProgressView) activity.binding.progressView).startRotation();
                break;
        }
    }

    @Override
    public void onAfter() {
        switch (mode) {
            case 0:
                ((ProgressView) activity.binding.progressView).stopRotation();
                break;
            case 1:
                ((ProgressView) activity.binding.progressView).stopRotation();
                break;
            // The login mode also re-enables the login button alongside stopping the spinner.
            default:
                ((Button) activity.binding.btnLogin).setEnabled(true);
                ((ProgressView) activity.binding.progressView).stopRotation();
                break;
        }
    }
}
