/*
 * Handles two replies for the photo-wall screen, chosen by mode. Mode 0 reads a Generic settings
 * object and may turn on the activity's alternate-API flag. Any other mode handles a login reply.
 * There, an unsubscribed account is cached and its token saved before a separate unsubscribe
 * screen opens. An active account is stored on the application and routed by its complete flag.
 * The failure, before and after hooks do nothing.
 */
package app.listener;

import android.content.Intent;

import app.api.ApiCallback;
import com.dx.ttchat.activity.IntroduceActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.PhotoWallActivity;
import com.dx.ttchat.activity.UnsubscribeDialogActivity;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.User;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.util.AppDataCache;
import com.tencent.mmkv.MMKV;

import java.util.List;

import retrofit2.Call;

public final class PhotoWallRequestCallback extends ApiCallback {

    public final int mode;
    public final PhotoWallActivity activity;

    public PhotoWallRequestCallback(PhotoWallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    private void noopA() {}
    private void noopB() {}
    private void noopC() {}
    private void noopD() {}

    @Override
    public boolean onFailure(Call call, XtomResult xtomResult) {
        switch (mode) {
            case 0:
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
                    Generic info = (Generic) response.get(0);
                    // This only ever turns the flag on; a reply with any other value leaves
                    // whatever the activity already held.
                    if (info.getWill_reg_independent() == 1) {
                        activity.useAlternateApi = true;
                    }
                }
                break;
            default:
                if (response != null) {
                    User user = (User) response.get(0);
                    // Status 1 takes the unsubscribe route. The user goes into AppDataCache rather
                    // than onto the application, the token is written under the MMKV key "token",
                    // and this activity stays open.
                    if (user.getUnsubscribe_status() == 1) {
                        AppDataCache.getInstance().currentUser = user;
                        MMKV.defaultMMKV().encode("token", user.getToken());
                        activity.startActivity(new Intent(PhotoWallActivity.resolveActivity(activity), UnsubscribeDialogActivity.class));
                    } else {
                        activity.getApplicationContext().setUser(user);
                        activity.log_w("uid = " + user.getUser_id());
                        // Complete 0 goes to MainActivity and any other value to
                        // IntroduceActivity; the photo-wall activity finishes in both cases.
                        if (user.getComplete() == 0) {
                            activity.startActivity(new Intent(PhotoWallActivity.resolveActivityAlt(activity), MainActivity.class));
                        } else {
                            activity.startActivity(new Intent(PhotoWallActivity.resolveHostActivity(activity), IntroduceActivity.class));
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
                break;
            default:
                break;
        }
    }

    @Override
    public void onAfter() {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }
}
