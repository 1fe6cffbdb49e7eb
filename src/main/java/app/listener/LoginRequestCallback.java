/*
 * Handles the reply to a login request made from the login screen. A successful reply carries the
 * user as its first element. That user is stored on the application, and its complete flag picks
 * the next screen: MainActivity when it is 0, IntroduceActivity otherwise. The login activity then
 * closes. The two modes differ only in which context helper builds the intent, and in whether the
 * auth helper's login page is closed first. The failure, before and after hooks do nothing in
 * either mode.
 */
package app.listener;

import android.content.Intent;

import app.api.ApiCallback;
import com.dx.ttchat.activity.IntroduceActivity;
import com.dx.ttchat.activity.LoginActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.User;
import com.dx.ttchat.model.XtomResult;

import java.util.List;

import retrofit2.Call;

public final class LoginRequestCallback extends ApiCallback {

    public final int mode;
    public final LoginActivity activity;

    public LoginRequestCallback(LoginActivity activity, int mode) {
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
                // A null reply leaves the user on the login screen; a non-null one must hold at
                // least one element.
                if (response != null) {
                    User user = (User) response.get(0);
                    activity.getApplicationContext().setUser(user);
                    activity.log_w("uid = " + user.getUser_id());
                    if (user.getComplete() == 0) {
                        activity.startActivity(new Intent(LoginActivity.contextForAuth(activity), MainActivity.class));
                    } else {
                        activity.startActivity(new Intent(LoginActivity.contextForWeb(activity), IntroduceActivity.class));
                    }
                    activity.finish();
                }
                break;
            default:
                if (response != null) {
                    User user = (User) response.get(0);
                    activity.getApplicationContext().setUser(user);
                    activity.log_w("uid = " + user.getUser_id());
                    if (user.getComplete() == 0) {
                        activity.startActivity(new Intent(LoginActivity.contextForPrivacy(activity), MainActivity.class));
                    } else {
                        activity.startActivity(new Intent(LoginActivity.contextForLogin(activity), IntroduceActivity.class));
                    }
                    // Quits the helper's page before clearing the field, since the call needs the
                    // helper; after this the activity holds no helper.
                    activity.authHelper.quitLoginPage();
                    activity.authHelper = null;
                    activity.finish();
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
