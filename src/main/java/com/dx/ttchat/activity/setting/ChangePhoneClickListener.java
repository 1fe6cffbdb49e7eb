/*
 * Drives the first step of changing the phone number. Kind 0 requests an SMS code for the user's
 * current mobile. Any other kind checks the entered code against that same mobile. Both requests
 * go through `getDataFromServer` with a `ChangePhoneCallback` of matching kind, so each response
 * is handled by its own step.
 */
package com.dx.ttchat.activity.setting;

import android.view.View;
import android.widget.EditText;

import app.api.ApiClient;
import retrofit2.Call;
import toast.ToastUtil;

public final class ChangePhoneClickListener implements View.OnClickListener {
    public final int kind;

    public final ChangePhoneActivity1 activity;

    public ChangePhoneClickListener(ChangePhoneActivity1 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ChangePhoneActivity1 outer = activity;
        switch (kind) {
            case 0: {
                int defaultState = ChangePhoneActivity1.INITIAL_VALUE;
                String phone = outer.getCurrentUser().getMobile();
                // The number comes from the current user, not from input, so the code always goes
                // to the number already on record.
                outer.getDataFromServer((Call) ApiClient.getInstance().getService().sendSmsCode(phone), new ChangePhoneCallback(outer, 0));
                return;
            }
            default: {
                int defaultState = ChangePhoneActivity1.INITIAL_VALUE;
                String phone = outer.getCurrentUser().getMobile();
                String code = ((EditText) outer.binding.headerView).getEditableText().toString();
                // An empty code is stopped here with a toast asking for the code, and no request
                // is sent.
                if (outer.isNull(code)) {
                    ToastUtil.show("请输入验证码");
                } else {
                    outer.getDataFromServer((Call) ApiClient.getInstance().getService().checkSmsCode(phone, code), new ChangePhoneCallback(outer, 1));
                }
                return;
            }
        }
    }
}
