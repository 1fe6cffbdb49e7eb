/*
 * Click handler for the login screen's two buttons, chosen by mode: one sends a verification code
 * to the typed mobile number, the other submits mobile plus code to log in. Both read their input
 * straight from the activity's binding and hand the request to activity.getDataFromServer together
 * with the callback that handles the reply. A successful login reply is handled by
 * LoginRequestCallback in mode 0.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.api.ApiClient;
import app.render.RenderHolder;
import toast.ToastUtil;
import com.dx.ttchat.ReplyCallback;
import com.dx.ttchat.activity.LoginActivity;
import com.dx.ttchat.util.DensityUtil;

import retrofit2.Call;

public final class LoginClickListener implements View.OnClickListener {

    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 requests a verification code, any other mode logs in with it
        switch (mode) {
            case 0:
                String mobile = ((EditText) activity.binding.etMobile).getText().toString();
                // An invalid number sends no request from this method.
                if (DensityUtil.isValidMobile(mobile)) {
                    Call call = (Call) ApiClient.getInstance().getApi().sendCode(mobile);
                    activity.getDataFromServer(call, new ReplyCallback(6));
                }
                break;
            default:
                String mobile3 = ((EditText) activity.binding.etMobile).getText().toString();
                if (DensityUtil.isValidMobile(mobile3)) {
                    final String code = ((EditText) activity.binding.etCode).getText().toString();
                    // An empty code shows a short toast asking for the verification code and sends
                    // nothing.
                    if (TextUtils.isEmpty(code)) {
                        RenderHolder toast = new RenderHolder(4, false);
                        toast.config = "请输入验证码";
                        toast.index = 0;
                        ToastUtil.show((CharSequence) toast.config);
                    } else {
                        // The first argument is always "1", and the last two are passed as null.
                        Call call = (Call) ApiClient.getInstance().getApi().login("1", mobile3, code, null, null);
                        activity.getDataFromServer(call, new LoginRequestCallback(activity, 0));
                    }
                }
                break;
        }
    }
}
