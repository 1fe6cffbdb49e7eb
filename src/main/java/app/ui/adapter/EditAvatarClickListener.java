/*
 * Handles taps while editing avatars. The action code given at construction picks the behavior,
 * and every branch first reads the CareerSelectListener held in the adapter's listener field,
 * doing nothing when it is null. Actions 0, 1 and 3 hand off to static EditInfoActivity methods,
 * and action 2 removes an avatar from the activity's list and then refreshes its photo adapter and
 * count. Any other code requests the avatar list again through ApiClient. Actions 1 to 3 expect
 * the clicked view to carry an Integer tag holding the avatar index.
 */
package app.ui.adapter;

import android.view.View;

import app.api.ApiClient;
import app.listener.CareerSelectListener;
import app.listener.EditInfoRequestCallback2;
import toast.ToastUtil;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.model.EditAvatar;

import java.util.ArrayList;

import retrofit2.Call;

public final class EditAvatarClickListener implements View.OnClickListener {

    /**
     * Codes 0 to 3 pick a branch in onClick, and any other value falls to the default branch,
     * which reloads the avatar list.
     */
    public final int action;

    public final MultiTypeAdapter adapter;

    public EditAvatarClickListener(MultiTypeAdapter multiTypeAdapter, int action) {
        this.action = action;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final void onClick(View view) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        switch (this.action) {
            case 0:
                CareerSelectListener careerSelectListener = (CareerSelectListener) multiTypeAdapter.listener;
                if (careerSelectListener != null) {
                    EditInfoActivity.openPhotoPicker(careerSelectListener.activity);
                    break;
                }
                break;
            case 1:
                if (((CareerSelectListener) multiTypeAdapter.listener) != null) {
                    // The tag must be an Integer index into the activity's avatars; actions 1 and
                    // 3 pass it to showAvatarPreview in the same way.
                    int index = ((Integer) view.getTag()).intValue();
                    EditInfoActivity.showAvatarPreview(((CareerSelectListener) multiTypeAdapter.listener).activity, index);
                    break;
                }
                break;
            case 2:
                if (((CareerSelectListener) multiTypeAdapter.listener) != null) {
                    // The same index selects the avatar to remove from editInfoActivity.avatars.
                    int removeIndex = ((Integer) view.getTag()).intValue();
                    EditInfoActivity editInfoActivity = ((CareerSelectListener) multiTypeAdapter.listener).activity;
                    EditAvatar editAvatar = (EditAvatar) editInfoActivity.avatars.get(removeIndex);
                    // At least one reviewed avatar has to stay.
                    if (editAvatar.getCheckStatus() == 1) {
                        // Example: with two avatars whose check status is 1, removing either one
                        // is allowed; with only one, removing it shows a toast and returns before
                        // anything changes. An avatar with another status skips this count.
                        int reviewedCount = 0;
                        for (EditAvatar avatar : (ArrayList<EditAvatar>) editInfoActivity.avatars) {
                            if (avatar.getCheckStatus() == 1) {
                                reviewedCount++;
                            }
                        }
                        if (reviewedCount == 1) {
                            ToastUtil.show("至少保留一张审核过的头像");
                            return;
                        }
                    }
                    // The list is shortened before notifyDataSetChanged, so the photo adapter
                    // redraws from the new list, and updatePhotoCount runs after both.
                    editInfoActivity.avatars.remove(removeIndex);
                    editInfoActivity.photoAdapter.notifyDataSetChanged();
                    editInfoActivity.updatePhotoCount();
                    break;
                }
                break;
            case 3:
                if (((CareerSelectListener) multiTypeAdapter.listener) != null) {
                    int tappedIndex = ((Integer) view.getTag()).intValue();
                    EditInfoActivity.showAvatarPreview(((CareerSelectListener) multiTypeAdapter.listener).activity, tappedIndex);
                    break;
                }
                break;
            default:
                CareerSelectListener refreshListener = (CareerSelectListener) multiTypeAdapter.listener;
                if (refreshListener != null) {
                    int defaultValue = EditInfoActivity.defaultValue;
                    EditInfoActivity refreshActivity = refreshListener.activity;
                    refreshActivity.getClass();
                    // The avatar list is requested with an empty argument, and the response goes
                    // to an EditInfoRequestCallback2 built with this activity and code 1.
                    refreshActivity.getDataFromServer((Call) ApiClient.getInstance().getService().getAvatarList(""), new EditInfoRequestCallback2(refreshActivity, 1));
                    break;
                }
                break;
        }
    }
}
