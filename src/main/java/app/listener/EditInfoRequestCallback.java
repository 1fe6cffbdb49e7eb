/*
 * Shared reply handler whose target type depends on mode. Mode 0 expects an EditInfoActivity
 * saving the profile; any other mode expects a TrendsHomeFragment asking how many reminders
 * remain. The showProgress flag does double duty. It decides whether the spinner runs in onBefore
 * and onAfter. In mode 0 it also decides whether a save toast appears and the screen closes; in
 * the other mode it selects the Remind type. Mode 0 never reads the reply list and copies its
 * values from the form instead.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;
import toast.ToastUtil;
import app.ui3.TrendsHomeFragment;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.EditAvatar;
import com.dx.ttchat.model.Remind;
import com.dx.ttchat.model.TotalData;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.view.ProgressView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class EditInfoRequestCallback extends ApiCallback {

    public final int mode;
    /**
     * Cast to EditInfoActivity or TrendsHomeFragment according to mode; a mismatched pair throws
     * ClassCastException in every hook.
     */
    public final Object target;
    public final boolean showProgress;

    public EditInfoRequestCallback(int mode, Object target, boolean showProgress) {
        this.mode = mode;
        this.target = target;
        this.showProgress = showProgress;
    }

    @Override
    public boolean onFailure(Call call, XtomResult xtomResult) {
        switch (mode) {
            case 0:
                EditInfoActivity owner = (EditInfoActivity) target;
                owner.log_w("onFailure");
                break;
            default:
                TrendsHomeFragment owner3 = (TrendsHomeFragment) target;
                // A failed request calls unfreezeRemind, just as the zero-remaining case does.
                owner3.unfreezeRemind();
                break;
        }
        return false;
    }

    @Override
    public void onSuccess(Call call, List response) {
        switch (mode) {
            case 0:
                EditInfoActivity owner = (EditInfoActivity) target;
                // The local profile is updated from the form only after the server accepts the
                // save. It is then posted under event_my_info_refresh to the dispatcher's
                // subscribers.
                String nickname = owner.binding.authorText.getText().toString();
                owner.myInfo.setNickname(nickname);
                ArrayList<EditAvatar> avatars = owner.avatars;
                // With no avatars the stored avatar stays unchanged; otherwise the first entry
                // becomes the avatar.
                if (avatars != null && avatars.size() > 0) {
                    EditAvatar avatar = (EditAvatar) owner.avatars.get(0);
                    owner.myInfo.setAvatar(avatar.geturl());
                }
                CallbackDispatcher callbackDispatcher = CallbackDispatcher.getInstance();
                callbackDispatcher.postToSubjects(owner.myInfo, "event_my_info_refresh");
                // Without showProgress the save is silent: there is no toast and the screen stays
                // open.
                if (showProgress) {
                    ToastUtil.showText("保存成功");
                    owner.finish();
                }
                break;
            default:
                TotalData totalData = (TotalData) response.get(0);
                // Example: remaining_count 3 with showProgress false caches the data, inserts a
                // type 6 Remind at the head of the list and shows the icon. remaining_count 0
                // instead unfreezes and hides the icon.
                if (totalData.getRemaining_count() > 0) {
                    AppDataCache.getInstance().totalData = totalData;
                    MainActivity mainActivity = (MainActivity) ((TrendsHomeFragment) target).getActivity();
                    Remind remind = new Remind();
                    if (showProgress) {
                        remind.setType(66);
                    } else {
                        remind.setType(6);
                    }
                    ArrayList<Remind> reminds = mainActivity.remindList;
                    // If the activity's list is null the reminder is dropped, but the icon is
                    // still shown.
                    if (reminds != null) {
                        reminds.add(0, remind);
                        // A background activity only flags the reminder as pending instead of
                        // showing it.
                        if (mainActivity.isResumed) {
                            mainActivity.showNextRemind();
                        } else {
                            mainActivity.pendingRemindCheck = true;
                        }
                    }
                    ((ImageView) ((TrendsHomeFragment) target).binding.a).setVisibility(View.VISIBLE);
                } else {
                    ((TrendsHomeFragment) target).unfreezeRemind();
                    ((ImageView) ((TrendsHomeFragment) target).binding.a).setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onBefore() {
        switch (mode) {
            case 0:
                if (showProgress) {
                    ((EditInfoActivity) target).binding.progressView.startRotation();
                }
                break;
            default:
                if (showProgress) {
                    ((ProgressView) ((TrendsHomeFragment) target).binding.e).startRotation();
                }
                break;
        }
    }

    @Override
    public void onAfter() {
        switch (mode) {
            case 0:
                if (showProgress) {
                    ((EditInfoActivity) target).binding.progressView.stopRotation();
                }
                break;
            default:
                if (showProgress) {
                    ((ProgressView) ((TrendsHomeFragment) target).binding.e).stopRotation();
                }
                break;
        }
    }
}
