/*
 * The reply to a reward exchange made on MyInviteActivity (kind 5): a success says so and loads
 * the account again, so the points left show at once.
 */
package app.invite.click;

import com.dx.ttchat.activity.invite.MyInviteActivity;

import java.util.List;

import app.api.ApiCallback;
import retrofit2.Call;
import toast.ToastUtil;

public final class AutoCallCheckListener extends ApiCallback {
    public static final int EXCHANGE = 5;

    public final MyInviteActivity activity;
    public final int kind;

    public AutoCallCheckListener(MyInviteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBefore() {
    }

    @Override
    public void onAfter() {
    }

    @Override
    public void onSuccess(Call call, List list) {
        if (kind == EXCHANGE) {
            ToastUtil.show("兑换成功");
        }
        activity.loadMyInviteInfo();
        activity.loadHeader();
    }
}
