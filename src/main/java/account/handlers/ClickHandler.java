/*
 * The reply to BindAlipayActivity's bindAlipay request (account and real name as entered): the
 * progress view turns while it runs; when the server accepts the binding the screen says so and
 * closes with RESULT_OK, carrying the two values, so the account screen that opened it reloads.
 * A failure is left to the call manager, which shows the server's message.
 */
package account.handlers;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import app.api.ApiCallback;

import com.dx.ttchat.activity.account.BindAlipayActivity;
import com.dx.ttchat.view.ProgressView;

import retrofit2.Call;
import toast.ToastUtil;

public final class ClickHandler extends ApiCallback<Object> {
    public final BindAlipayActivity activity;
    public final String account;
    public final String realName;

    public ClickHandler(BindAlipayActivity activity, String account, String realName) {
        this.activity = activity;
        this.account = account;
        this.realName = realName;
    }

    @Override
    public void onBefore() {
        ((ProgressView) activity.binding.progressView).startRotation();
    }

    @Override
    public void onAfter() {
        ((ProgressView) activity.binding.progressView).stopRotation();
    }

    @Override
    public void onSuccess(Call<Object> call, List<Object> list) {
        ToastUtil.show("绑定成功");
        Intent data = new Intent();
        data.putExtra("account", account);
        data.putExtra("name", realName);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
