/*
 * Reply to the profile menu's mine-home request (MeMenuClickListener type 7): the fresh MyInfo is
 * kept on the fragment and the application, and the profile header and menu are drawn from it.
 */
package app.ui3;

import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.XtomResult;

import app.api.ApiCallback;

import java.util.List;

import retrofit2.Call;

public final class MenuInfoCallback extends ApiCallback {
    public final ProfileSettingsFragment owner;

    public MenuInfoCallback(ProfileSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onFailure(Call call, XtomResult result) {
        return false;
    }

    @Override
    public void onSuccess(Call call, List data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        owner.myInfo = (MyInfo) data.get(0);
        owner.getMyApplication().setMyInfo(owner.myInfo);
        if (owner.getView() != null) {
            owner.bindProfile();
        }
    }
}
