/*
 * Receives responses to the trends feed requests of HomeTrendsActivity, in the mode the caller
 * picks. Mode 0 merges a page of trends into the activity's trendsList and updates the refresh
 * layout. Mode 1 removes one deleted trend. Other modes, including the like toggle's mode 2,
 * ignore success. Every failure, with or without a reply, is logged and returns false, a mode 0
 * failure also finishes the refresh layout, and onBefore and onAfter do nothing.
 */
package app.listener;

import com.dx.ttchat.activity.HomeTrendsActivity;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.XtomResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.ApiCallback;
import retrofit2.Call;
import okhttp3.FormBody;

public final class HomeTrendsCallback extends ApiCallback {
    public final int mode;
    public final HomeTrendsActivity activity;

    public HomeTrendsCallback(HomeTrendsActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override  // app.api.ApiCallback
    public final void onAfter() {
    }

    @Override  // app.api.ApiCallback
    public final void onBefore() {
    }

    @Override  // app.api.ApiCallback
    public final boolean onFailure(Call call, XtomResult result) {
        HomeTrendsActivity homeTrendsActivity = this.activity;
        switch(this.mode) {
            case 0: {
                int initialFlag = HomeTrendsActivity.INITIAL_FLAG;
                homeTrendsActivity.log_w("onFailure");
                String description = call.request().header("description");
                if("refresh".equals(description)) {
                    ((SmartRefreshLayout)homeTrendsActivity.binding.refreshLayout).k();
                }
                else if("loadmore".equals(description)) {
                    ((SmartRefreshLayout)homeTrendsActivity.binding.refreshLayout).h();
                }
                return false;
            }
            case 1: {
                int initialFlag = HomeTrendsActivity.INITIAL_FLAG;
                homeTrendsActivity.log_w("onFailure");
                return false;
            }
            default: {
                int initialFlag = HomeTrendsActivity.INITIAL_FLAG;
                homeTrendsActivity.log_w("onFailure");
                return false;
            }
        }
    }

    @Override  // app.api.ApiCallback
    public final boolean onNetFailure(Call call) {
        return onFailure(call, null);
    }

    @Override  // app.api.ApiCallback
    public final void onSuccess(Call call, List list) {
        HomeTrendsActivity homeTrendsActivity = this.activity;
        switch(this.mode) {
            case 0: {
                // The request's description value separates a pull-to-refresh ("refresh") from a
                // next-page load ("loadmore"). Any other value skips both layout calls and just
                // appends.
                String description = call.request().header("description");
                if("refresh".equals(description)) {
                    // trendsList is created here only on a refresh, so any other kind of first
                    // response needs the list to exist already.
                    if(homeTrendsActivity.trendsList == null) {
                        homeTrendsActivity.trendsList = new ArrayList();
                    }
                    else {
                        homeTrendsActivity.trendsList.clear();
                    }
                    ((SmartRefreshLayout)homeTrendsActivity.binding.refreshLayout).k();
                }
                else if("loadmore".equals(description)) {
                    ((SmartRefreshLayout)homeTrendsActivity.binding.refreshLayout).h();
                }
                if(list != null && list.size() > 0) {
                    homeTrendsActivity.trendsList.addAll(list);
                }
                // A short page marks the end of the data. With a pageSize of 20, a reply of 12
                // items, an empty list or null all trigger the no-more-data calls.
                if(list == null || list.size() < homeTrendsActivity.pageSize) {
                    ((SmartRefreshLayout)homeTrendsActivity.binding.refreshLayout).s(false);
                    ((SmartRefreshLayout)homeTrendsActivity.binding.refreshLayout).j();
                }
                HomeTrendsActivity.refreshList(homeTrendsActivity);
                return;
            }
            case 1: {
                // Only the first trend whose id equals this request value is removed. The loop
                // stops after one match and leaves the list unchanged if nothing matches.
                String trendId = ((FormBody) call.request().body()).value(0);
                Iterator iterator = homeTrendsActivity.trendsList.iterator();
                while(true) {
                    if(!iterator.hasNext()) {
                        break;
                    }
                    if(((Trends)iterator.next()).getTrend_id().equals(trendId)) {
                        iterator.remove();
                        break;
                    }
                }
                HomeTrendsActivity.refreshList(homeTrendsActivity);
                return;
            }
            default: {
            }
        }
    }
}
