/*
 * Answers the requests of a HomeTrends2Activity; mode 0 is the deletion of the shown trend: on
 * success it says so and posts "event_trends_del" with the trend's id, which the trend lists
 * subscribe to.
 */
package app.listener;

import com.dx.ttchat.activity.HomeTrends2Activity;
import com.dx.ttchat.model.Trends;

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
        if (mode == 0) {
            ToastUtil.show("删除成功");
            Trends trends = activity.getTrends();
            if (trends != null) {
                CallbackDispatcher.getInstance().postToSubjects(trends.getTrend_id(), "event_trends_del");
            }
        }
    }
}
