/*
 * The clicks of a user's trends page (HomeTrends2Activity), by the activity's action codes:
 * 0 back, 1 the send button (new trend), 2 a trend row (its detail), 3 a trend's like, 4 an
 * author's avatar (home page), 5 the owner's delete of a trend, after a confirmation. Rows carry
 * their Trends as tag.
 */
package app.listener;

import android.view.View;

import com.dx.ttchat.activity.HomeTrends2Activity;
import com.dx.ttchat.model.Trends;

import java.util.List;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.click.CommonDialog;
import app.ui.click.DialogChoiceListener;
import retrofit2.Call;

public final class ViewClickListener implements View.OnClickListener {
    public final HomeTrends2Activity activity;
    public final int action;

    public ViewClickListener(HomeTrends2Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            case 1:
                HomeTrends2Activity.openSendTrends(activity);
                return;
            case 2:
                HomeTrends2Activity.openTrendDetail(activity, view);
                return;
            case 3:
                like((Trends) view.getTag());
                return;
            case 4:
                HomeTrends2Activity.openUserHome(activity, view);
                return;
            default:
                confirmDelete((Trends) view.getTag());
        }
    }

    private void like(Trends trend) {
        if (trend == null) {
            return;
        }
        Call call = (Call) ApiClient.getInstance().getService().likeTrend(null, trend.getTrend_id());
        activity.getDataFromServer(call, new ApiCallback() {
            @Override
            public void onSuccess(Call call, List list) {
                // The list is reloaded so the like state and count come from the server.
                activity.setPage(1);
                activity.loadTrends("refresh");
            }
        });
    }

    private void confirmDelete(Trends trend) {
        if (trend == null) {
            return;
        }
        new CommonDialog(activity, "温馨提示", "确定删除这条动态吗？", "取消", "删除", -7697782, -46004,
                new DialogChoiceListener() {
                    @Override
                    public void sel_button_1() {
                    }

                    @Override
                    public void sel_button_2() {
                        activity.setTrends(trend);
                        Call call = (Call) ApiClient.getInstance().getService().deleteTrend(trend.getTrend_id());
                        // DataCallback mode 0 reports the deletion on event_trends_del, which
                        // reloads the list.
                        activity.getDataFromServer(call, new DataCallback(activity, 0));
                    }
                }).show();
    }
}
