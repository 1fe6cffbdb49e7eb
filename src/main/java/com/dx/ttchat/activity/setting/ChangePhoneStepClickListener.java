/*
 * Drives the second step of changing the phone number, on the screen where the new number is
 * typed. Kind 0 sends an SMS code to the entered number. Any other kind submits the number and
 * code to `changeMobile`, and a `ResponseHandler` built with that same number handles the reply.
 * Both paths run only when `DensityUtil.checkPhone` accepts the number.
 */
package com.dx.ttchat.activity.setting;

import android.view.View;
import android.widget.EditText;

import app.api.ApiClient;
import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.util.DensityUtil;
import retrofit2.Call;
import toast.ToastUtil;

public final class ChangePhoneStepClickListener implements View.OnClickListener {
    public final int kind;

    public final ChangePhoneActivity2 activity;

    public ChangePhoneStepClickListener(ChangePhoneActivity2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ChangePhoneActivity2 outer = activity;
                String phone = ((EditText) outer.binding.headerView).getEditableText().toString();
                // When `checkPhone` rejects the number, no request is sent.
                if (DensityUtil.checkPhone(phone)) {
                    outer.getDataFromServer((Call) ApiClient.getInstance().getService().sendSmsCode(phone), new ApiResponseCallback(outer, 8));
                }
                return;
            }
            default: {
                ChangePhoneActivity2 outer = activity;
                String phone = ((EditText) outer.binding.headerView).getEditableText().toString();
                String code = ((EditText) outer.binding.titleView).getEditableText().toString();
                // The number is checked before the code, so the code toast appears only for a
                // number that passed.
                if (DensityUtil.checkPhone(phone)) {
                    if (outer.isNull(code)) {
                        ToastUtil.show("请输入验证码");
                    } else {
                        outer.getDataFromServer((Call) ApiClient.getInstance().getService().changeMobile(phone, code), new ResponseHandler(0, phone, outer));
                    }
                }
                return;
            }
        }
    }
}
