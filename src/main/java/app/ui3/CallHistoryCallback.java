/*
 * Serves two CallHistoryFragment requests, chosen by kind: 0 loads a page of call history, and any
 * other value confirms a deletion. Both spin the fragment's progress view between onBefore and
 * onAfter. Both end by calling refreshList, so the list view matches items.
 */
package app.ui3;

import com.dx.ttchat.model.CallHistory;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public final class CallHistoryCallback extends ApiCallback {

    public final CallHistoryFragment owner;
    public final int kind;

    public CallHistoryCallback(CallHistoryFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onAfter() {
        switch (this.kind) {
            case 0:
                ((ProgressView) this.owner.binding.progressView).stopRotation();
                return;
            default:
                ((ProgressView) this.owner.binding.progressView).stopRotation();
                return;
        }
    }

    @Override
    public final void onBefore() {
        switch (this.kind) {
            case 0:
                ((ProgressView) this.owner.binding.progressView).startRotation();
                return;
            default:
                ((ProgressView) this.owner.binding.progressView).startRotation();
                return;
        }
    }

    @Override
    public final boolean onFailure(Call call, XtomResult result) {
        switch (this.kind) {
            case 0:
                String tag = call.request().header("description");
                if ("refresh".equals(tag)) {
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).k();
                } else if ("loadmore".equals(tag)) {
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).h();
                }
                return false;
            default:
                this.owner.getClass();
                return false;
        }
    }

    @Override
    public final boolean onNetFailure(Call call) {
        return onFailure(call, null);
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (this.kind) {
            case 0:
                // The request's "description" decides whether the page replaces the list
                // ("refresh") or is appended to it ("loadmore").
                String tag = call.request().header("description");
                boolean isRefresh = "refresh".equals(tag);
                CallHistoryFragment ch = this.owner;
                if (isRefresh) {
                    // The list is created on the first refresh and cleared rather than replaced
                    // after that, so anything holding the same list object sees the change.
                    if (ch.items == null) {
                        ch.items = new ArrayList();
                    } else {
                        ch.items.clear();
                    }
                    ((SmartRefreshLayout) ch.binding.refreshLayout).k();
                } else if ("loadmore".equals(tag)) {
                    ((SmartRefreshLayout) ch.binding.refreshLayout).h();
                }
                if (list != null && list.size() > 0) {
                    ch.items.addAll(list);
                }
                // A null page, or one shorter than pageSize, counts as the last page. Example:
                // with pageSize 20, 7 rows take this branch and 20 rows do not.
                if (list == null || list.size() < ch.pageSize) {
                    ((SmartRefreshLayout) ch.binding.refreshLayout).s(false);
                    ((SmartRefreshLayout) ch.binding.refreshLayout).j();
                }
                CallHistoryFragment.refreshList(ch);
                break;
            default:
                CallHistoryFragment fragment = this.owner;
                // Removes every row whose call_id matches fragment.callHistory, so callHistory
                // must hold the deleted record; all duplicates go too. Removing through the
                // iterator avoids a ConcurrentModificationException.
                Iterator iterator = fragment.items.iterator();
                while (iterator.hasNext()) {
                    if (((CallHistory) iterator.next()).getCall_id().equals(fragment.callHistory.getCall_id())) {
                        iterator.remove();
                    }
                }
                CallHistoryFragment.refreshList(fragment);
                break;
        }
    }
}
