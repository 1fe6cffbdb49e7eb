/*
 * Replies of GuardListForGirlActivity's requests by tag: 0 is getGuardMe, whose single row becomes
 * the activity's guardMe (an empty reply leaves an empty GuardMe, so the list still draws); 1 is a
 * page of getGuardList: "refresh" (the request's description header) empties the activity's list
 * in place, since the adapter keeps that list object, "loadmore" appends; the refresh layout is
 * settled and told whether more pages may follow. Both then ask updateGuardViews to draw.
 */
package handler;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;

import com.dx.ttchat.activity.guard.GuardListForGirlActivity;
import com.dx.ttchat.model.GuardMe;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Call;

public final class DataCallback extends ApiCallback {
    public final GuardListForGirlActivity activity;
    public final int tag;

    public DataCallback(GuardListForGirlActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onSuccess(Call call, List list) {
        if (tag == 0) {
            activity.guardMe = list != null && !list.isEmpty() ? (GuardMe) list.get(0) : new GuardMe();
            GuardListForGirlActivity.updateGuardViews(activity);
            return;
        }
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) activity.binding.refreshLayout;
        String description = call.request().header("description");
        if ("refresh".equals(description)) {
            if (activity.guards == null) {
                activity.guards = new ArrayList();
            } else {
                activity.guards.clear();
            }
            refreshLayout.k();
        } else if ("loadmore".equals(description)) {
            refreshLayout.h();
        }
        if (activity.guards == null) {
            activity.guards = new ArrayList();
        }
        if (list != null && !list.isEmpty()) {
            activity.guards.addAll(list);
        }
        if (list != null && list.size() >= activity.pageSize) {
            refreshLayout.s(true);
        } else {
            refreshLayout.s(false);
            refreshLayout.j();
        }
        GuardListForGirlActivity.updateGuardViews(activity);
    }
}
