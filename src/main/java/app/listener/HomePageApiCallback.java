/*
 * Replies of the user home page's requests made by HomePageClickListener, by the id given at
 * construction: 3 the viewed user's detail (stored as the page's profile and bound, as on the first
 * load), 4 the charge packs (kept in packList and shown in the pack dialog).
 */
package app.listener;

import app.api.ApiCallback;

import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.model.UserHome;

import java.util.List;

import retrofit2.Call;

public final class HomePageApiCallback extends ApiCallback {
    public final HomePageActivity activity;
    public final int id;

    public HomePageApiCallback(HomePageActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onSuccess(Call call, List list) {
        if (id == 3) {
            if (list != null && !list.isEmpty()) {
                activity.userHome = (UserHome) list.get(0);
                HomePageActivity.bindUserHome(activity);
            }
        } else if (id == 4) {
            activity.packList = list;
            activity.showPackDialog();
        }
    }
}
