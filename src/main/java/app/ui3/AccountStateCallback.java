/*
 * Reply to the account-state query that the profile menu's income entries send first
 * (MeMenuClickListener types 11 and 12). An account in the normal state (status 1) goes on to the
 * entry's screen, target 0 the withdrawal screen and target 1 the earnings account; any other state
 * shows the server's reason. flag is kept as given (both menu entries pass 1).
 */
package app.ui3;

import android.content.Intent;

import com.dx.ttchat.activity.account.MyAccountGirlActivity;
import com.dx.ttchat.activity.account.WithdrawalActivity;
import com.dx.ttchat.model.Generic;
import com.dx.ttchat.model.XtomResult;

import app.api.ApiCallback;

import java.util.List;

import retrofit2.Call;
import toast.ToastUtil;

public final class AccountStateCallback extends ApiCallback {
    public final ProfileSettingsFragment owner;
    public final int target;
    public final int flag;

    public AccountStateCallback(ProfileSettingsFragment owner, int target, int flag) {
        this.owner = owner;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public boolean onFailure(Call call, XtomResult result) {
        return false;
    }

    @Override
    public void onSuccess(Call call, List data) {
        if (owner.getActivity() == null) {
            return;
        }
        Generic state = (data == null || data.isEmpty()) ? null : (Generic) data.get(0);
        if (state != null && state.getStatus() != 1) {
            if (!owner.isStringEmpty(state.getContent())) {
                ToastUtil.show(owner.getActivity(), state.getContent());
            }
            return;
        }
        Class<?> screen = target == 0 ? WithdrawalActivity.class : MyAccountGirlActivity.class;
        owner.startActivity(new Intent(owner.getActivity(), screen));
    }
}
