/*
 * Handles responses to CommentStore's comment requests. For type 0, it unwraps the first response
 * element as a TotalData and merges the comment list into owner.comments according to the
 * request's description header. It then marks the end of data when a page comes back short and
 * redraws through refreshList. Other types ignore success. Every failure, with or without a reply,
 * returns false, and a type 0 failure also finishes the refresh layout.
 */
package app.ui3;

import app.api.ApiCallback;
import com.dx.ttchat.model.TotalData;
import com.dx.ttchat.model.XtomResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import retrofit2.Call;

public final class TrendsCallback extends ApiCallback {
    public final int type;
    public final CommentStore owner;

    public TrendsCallback(CommentStore trendsDetatilFragment, int i) {
        this.type = i;
        this.owner = trendsDetatilFragment;
    }

    private void handleResult(Call call, List list) {
        // The request's description header carries the refresh type
        String description = call.request().header("description");
        // The first element of the response is the wrapper, so an empty response list throws here.
        List comments = ((TotalData) list.get(0)).getList();

        // "refresh" clears the existing comments before the new page is added, so the list is
        // replaced instead of extended.
        if ("refresh".equals(description)) {
            owner.comments.clear();
            ((SmartRefreshLayout) owner.binding.refreshLayout).k();
        } else if ("loadmore".equals(description)) {
            ((SmartRefreshLayout) owner.binding.refreshLayout).h();
        }

        // A null or short page, for example 8 comments with a pageSize of 20, is treated as the
        // last page.
        if (comments == null || comments.size() < owner.pageSize) {
            ((SmartRefreshLayout) owner.binding.refreshLayout).s(false);
            ((SmartRefreshLayout) owner.binding.refreshLayout).j();
        }

        // Comments are appended only when the page is non-empty, but refreshList always runs, so
        // an empty refresh still redraws the list and the empty state.
        if (!owner.isListEmpty(comments)) {
            owner.comments.addAll(comments);
        }
        owner.refreshList();
    }

    @Override
    public final void onAfter() {
        int i = this.type;
    }

    @Override
    public final void onBefore() {
        int i = this.type;
    }

    @Override
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        switch (this.type) {
            case 0:
                String description = call.request().header("description");
                if ("refresh".equals(description)) {
                    ((SmartRefreshLayout) owner.binding.refreshLayout).k();
                } else if ("loadmore".equals(description)) {
                    ((SmartRefreshLayout) owner.binding.refreshLayout).h();
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean onNetFailure(Call call) {
        return onFailure(call, null);
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (this.type) {
            case 0:
                handleResult(call, list);
                return;
            default:
                return;
        }
    }
}
