/*
 * Reply to InteractsListFragment's page request (kind 0): spins the fragment's ProgressView around
 * the request, then merges the page into the fragment's items, a refresh replacing them, ends the
 * refresh or load-more, stops paging after a short page and redraws the list.
 */
package app.ui3;

import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class InteractsListCallback extends ApiCallback {
    public final InteractsListFragment owner;
    public final int kind;

    public InteractsListCallback(InteractsListFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBefore() {
        ((ProgressView) owner.binding.progressView).startRotation();
    }

    @Override
    public void onAfter() {
        ((ProgressView) owner.binding.progressView).stopRotation();
    }

    @Override
    public boolean onFailure(Call call, XtomResult result) {
        return false;
    }

    @Override
    public void onSuccess(Call call, List list) {
        String description = call.request().header("description");
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) owner.binding.cacheLock;
        if ("refresh".equals(description)) {
            if (owner.items == null) {
                owner.items = new ArrayList();
            } else {
                owner.items.clear();
            }
            refreshLayout.k();
        } else if ("loadmore".equals(description)) {
            refreshLayout.h();
        }
        if (list != null && list.size() > 0) {
            owner.items.addAll(list);
        }
        if (list == null || list.size() < owner.pageSize) {
            refreshLayout.s(false);
            refreshLayout.j();
        }
        owner.refreshList();
    }
}
