/*
 * Click handler for the verification-code screen: modes 0 and 1 close it, mode 2 resends the code,
 * and any other mode submits the entered code.
 */
package app.listener;

import android.view.View;

import app.api.ApiClient;
import com.dx.ttchat.activity.VerifyCodeActivity;

import retrofit2.Call;

public final class VerifyCodeClickListener implements View.OnClickListener {

    public final int mode;
    public final VerifyCodeActivity activity;

    public VerifyCodeClickListener(VerifyCodeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                // Resends to activity.mobile; VerifyCodeRequestCallback in mode 0 restarts the
                // 60-second countdown when a non-null reply arrives.
                Call call = (Call) ApiClient.getInstance().getApi().sendCode(activity.mobile);
                activity.getDataFromServer(call, new VerifyCodeRequestCallback(activity, 0));
                break;
            default:
                VerifyCodeActivity.sendCode(activity);
                break;
        }
    }
}
