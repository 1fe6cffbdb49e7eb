/*
 * Loads the user's MyInfo for ProfileSettingsFragment and spins its progress view during the call.
 * The result is stored on both the fragment and the application. For kind 1 with flag 1 and a user
 * whose gender is not 1, a one-time reminder dialog is shown.
 */
package app.ui3;

import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.XtomResult;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.api.ApiCallback;
import app.dialog.EditDataDialog;
import retrofit2.Call;

public final class MyInfoLoadCallback extends ApiCallback {

    public final ProfileSettingsFragment owner;
    public final int kind;
    public final int flag;

    public MyInfoLoadCallback(ProfileSettingsFragment owner, int kind, int flag) {
        this.owner = owner;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void onAfter() {
        owner.binding.loadingView.stopRotation();
    }

    @Override
    public final void onBefore() {
        owner.binding.loadingView.startRotation();
    }

    @Override
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        return false;
    }

    @Override
    public final void onSuccess(Call call, List data) {
        // Assumes a non-empty result. The fragment field is set first, and that same object is
        // then passed to setMyInfo.
        MyInfo info = (MyInfo) data.get(0);
        ProfileSettingsFragment fragment = owner;
        fragment.myInfo = info;
        fragment.getMyApplication().setMyInfo(fragment.myInfo);
        if (kind == 1
                && flag == 1
                && fragment.myInfo != null
                && fragment.myInfo.getGender() != 1) {
            MMKV mmkv = MMKV.defaultMMKV();
            // The MMKV flag defaults to false, so the dialog appears on the first qualifying
            // success. The flag written right after stops it from showing on later ones.
            if (!mmkv.decodeBool("showedRemeberDialog", false)) {
                new EditDataDialog(fragment.getActivity(), "视频接听已开启", "你已开启视频接听,记得及时接听对方来电哦，点击右侧价格可以调整你想要的价格").show();
                mmkv.encode("showedRemeberDialog", true);
            }
        }
    }
}
