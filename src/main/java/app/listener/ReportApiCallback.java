/*
 * Receives the two server replies that ReportActivity uses: id 0 for submitting a report and any
 * other id for loading report types. Both ids show the progress spinner in onBefore and stop it in
 * onAfter. Both only log a failure and return false. On success, id 0 shows a toast and finishes
 * the activity, while the other id stores the types and either builds the list adapter or notifies
 * the existing one.
 */
package app.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.activity.ReportActivity;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;

import java.util.List;

import app.api.ApiCallback;
import toast.ToastUtil;
import app.ui.adapter.MultiItemAdapter;
import retrofit2.Call;

public final class ReportApiCallback extends ApiCallback {
    public final int actionId;
    public final ReportActivity activity;

    public ReportApiCallback(ReportActivity owner, int classId) {
        this.actionId = classId;
        this.activity = owner;
    }

    @Override // app.api.ApiCallback
    public final void onAfter() {
        switch (this.actionId) {
            case 0:
                ((ProgressView) this.activity.binding.progressView).stopRotation();
                return;
            default:
                ((ProgressView) this.activity.binding.progressView).stopRotation();
                return;
        }
    }

    @Override // app.api.ApiCallback
    public final void onBefore() {
        switch (this.actionId) {
            case 0:
                ((ProgressView) this.activity.binding.progressView).startRotation();
                return;
            default:
                ((ProgressView) this.activity.binding.progressView).startRotation();
                return;
        }
    }

    @Override // app.api.ApiCallback
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        switch (this.actionId) {
            case 0:
                int i = ReportActivity.DEFAULT_INDEX;
                this.activity.log_w("onFailure");
                return false;
            default:
                int i2 = ReportActivity.DEFAULT_INDEX;
                this.activity.log_w("onFailure");
                return false;
        }
    }

    @Override // app.api.ApiCallback
    public final void onSuccess(Call call, List list) {
        switch (this.actionId) {
            case 0:
                ToastUtil.show("举报成功");
                this.activity.finish();
                return;
            default:
                ReportActivity reportActivity = this.activity;
                // The same list reference is stored on the activity and, on the first reply, given
                // to the new adapter.
                reportActivity.reportTypeIds = list;
                RecyclerView.Adapter adapter = reportActivity.reportType;
                // The first reply builds the adapter; later replies keep the existing one, give it
                // the new list and call notifyDataSetChanged.
                if (adapter == null) {
                    // Adapter type 2 with the first item preselected; clicks on items go to
                    // ReportClickListener id 2.
                    MultiItemAdapter multiItemAdapter = new MultiItemAdapter(2);
                    multiItemAdapter.items = list;
                    reportActivity.reportType = multiItemAdapter;
                    multiItemAdapter.selectedPosition = 0;
                    multiItemAdapter.listener = new ReportClickListener(reportActivity, 2);
                    ((RecyclerView) reportActivity.binding.owner).setAdapter(multiItemAdapter);
                    return;
                }
                ((MultiItemAdapter) adapter).items = list;
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
