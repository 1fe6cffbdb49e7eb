/*
 * Answers the requests of a HomeTrends2Activity; mode 0 is the deletion of the shown trend: on
 * success it says so and posts "event_trends_del" with the trend's id, which the trend lists
 * subscribe to. Mode 1 is a page of the user's trends: a "refresh" starts the list over, a
 * "loadmore" adds to it (the request's description tells which), a page shorter than pageSize
 * ends loading more, and the list is shown again.
 */
package app.listener;

import com.dx.ttchat.activity.HomeTrends2Activity;
import com.dx.ttchat.model.Trends;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiCallback;
import app.callback.CallbackDispatcher;
import retrofit2.Call;
import toast.ToastUtil;

public final class DataCallback extends ApiCallback {
    public final HomeTrends2Activity activity;
    public final int mode;

    public DataCallback(HomeTrends2Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onSuccess(Call call, List list) {
        if (mode == 1) {
            SmartRefreshLayout refresh = (SmartRefreshLayout) activity.binding.f;
            String description = call.request().header("description");
            if ("refresh".equals(description) || activity.getTrendsList() == null) {
                activity.setTrendsList(new ArrayList<>());
                refresh.k();
            } else {
                refresh.h();
            }
            if (list != null) {
                activity.getTrendsList().addAll(list);
            }
            refresh.s(list != null && list.size() >= activity.getPageSize());
            activity.setAdapter();
        } else if (mode == 0) {
            ToastUtil.show("删除成功");
            Trends trends = activity.getTrends();
            if (trends != null) {
                CallbackDispatcher.getInstance().postToSubjects(trends.getTrend_id(), "event_trends_del");
            }
        }
    }
}
