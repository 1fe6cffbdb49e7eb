/*
 * Serves two buttons of BindAlipayActivity, chosen by type: 0 closes the screen, and any other
 * value reads the account and real-name fields, checks them with isNull in that order, and only
 * when both pass sends bindAlipay with the two strings, handing the reply to ClickHandler.
 */
package account.handlers;

import android.view.View;
import android.widget.EditText;

import app.api.ApiClient;

import com.dx.ttchat.activity.account.BindAlipayActivity;

import toast.ToastUtil;

import retrofit2.Call;

public final class BindAlipayClickListener implements View.OnClickListener {
    public final int type;
    public final BindAlipayActivity activity;

    public BindAlipayClickListener(BindAlipayActivity bindAlipayActivity, int i) {
        this.type = i;
        this.activity = bindAlipayActivity;
    }

    @Override
    public final void onClick(View view) {
        BindAlipayActivity bindAlipayActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = BindAlipayActivity.defaultValue;
                bindAlipayActivity.finish();
                return;
            default:
                String obj = ((EditText) bindAlipayActivity.binding.etAlipayAccount).getEditableText().toString();
                // The first empty field shows its toast and returns at once, so a missing account
                // is reported before a missing name and no request is sent.
                if (bindAlipayActivity.isNull(obj)) {
                    ToastUtil.show("请输入正确的支付宝账号");
                    return;
                }
                String obj2 = ((EditText) bindAlipayActivity.binding.etRealName).getEditableText().toString();
                if (bindAlipayActivity.isNull(obj2)) {
                    ToastUtil.show("请输入姓名");
                    return;
                } else {
                    bindAlipayActivity.getDataFromServer((Call) ApiClient.getInstance().getApi().bindAlipay(obj, obj2), new ClickHandler(bindAlipayActivity, obj, obj2));
                    return;
                }
        }
    }
}
