/*
 * Handles results of API calls made for ProfileSettingsFragment, with kind choosing the behaviour.
 * Kind 0 spins the fragment's progress view around the request and writes the audio and video
 * prices. Any kind other than 0 or 1 inspects a Remind result to choose between showGuideTag and
 * hiding emptyView. Every path reaches into the fragment's binding directly, so the callback must
 * only run while that binding is set.
 */
package app.ui3;

import com.dx.ttchat.model.AccountInfo;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.Remind;
import com.dx.ttchat.model.XtomResult;

import java.util.List;

import app.api.ApiCallback;
import retrofit2.Call;

public final class MyInfoCallback extends ApiCallback {
    public final int kind;

    public final ProfileSettingsFragment fragment;

    public MyInfoCallback(ProfileSettingsFragment profileSettingsFragment, int i) {
        this.kind = i;
        this.fragment = profileSettingsFragment;
    }

    private void doNothing() {}

    private void noOp() {}

    private void skip() {}

    @Override // app.api.ApiCallback
    public void onAfter() {
        // Only kind 0 stops the spinner, matching onBefore, so other kinds leave progressView
        // untouched.
        switch (this.kind) {
            case 0:
                this.fragment.binding.loadingView.stopRotation();
                return;
            default:
                return;
        }
    }

    private void ignore() {}

    @Override // app.api.ApiCallback
    public void onBefore() {
        switch (this.kind) {
            case 0:
                this.fragment.binding.loadingView.startRotation();
                return;
            default:
                return;
        }
    }

    @Override // app.api.ApiCallback
    public boolean onFailure(Call call, XtomResult xtomResult) {
        switch (this.kind) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override // app.api.ApiCallback
    public void onSuccess(Call call, List list) {
        switch (this.kind) {
            case 0:
                // Assumes the list holds at least one MyInfo. Both prices get the same per-minute
                // suffix.
                MyInfo myInfo = (MyInfo) list.get(0);
                ProfileSettingsFragment profileSettingsFragment = this.fragment;
                profileSettingsFragment.binding.countText.setText(myInfo.getAudio_price() + "糖豆/分钟");
                profileSettingsFragment.binding.titleText.setText(myInfo.getVideo_price() + "糖豆/分钟");
                return;
            case 1:
                AccountInfo accountInfo = (AccountInfo) list.get(0);
                return;
            default:
                ProfileSettingsFragment profileSettingsFragment2 = this.fragment;
                // The guide is shown only when the first item is a Remind of type 10 whose info
                // has a non-empty image URL. Every other case, including an empty list or a null
                // first item, falls through and hides emptyView.
                if (!profileSettingsFragment2.isListEmpty(list)) {
                    Remind remind = (Remind) list.get(0);
                    if (remind != null && remind.getType() == 10 && !profileSettingsFragment2.isStringEmpty(remind.getInfo().getImage_url())) {
                        ProfileSettingsFragment.showGuideTag(profileSettingsFragment2);
                        return;
                    }
                }
                // 8 is View.GONE, so emptyView is hidden and takes no layout space.
                profileSettingsFragment2.binding.accountRow.setVisibility(8);
                return;
        }
    }
}
