/*
 * Click handler for VerifyCodeCSActivity: modes 0 and 1 close it, mode 2 has no visible effect,
 * and other modes send the mobile and entered code for checking.
 */
package app.listener;

import android.view.View;

import app.api.ApiClient;
import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.activity.VerifyCodeCSActivity;

import retrofit2.Call;

public final class VerifyCodeCSClickListener implements View.OnClickListener {

    public final int mode;
    public final VerifyCodeCSActivity activity;

    public VerifyCodeCSClickListener(VerifyCodeCSActivity activity, int mode) {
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
                activity.getClass();
                break;
            default:
                // Uses the activity's mobile and verifyCode fields as they stand; the reply goes
                // to ApiResponseCallback with case 20.
                Call call = (Call) ApiClient.getInstance().getApi().checkCode(activity.mobile, activity.verifyCode);
                activity.getDataFromServer(call, new ApiResponseCallback(activity, 20));
                break;
        }
    }
}
