/*
 * Handles one page of guard-list results for GuardListFragment2. On success it resets or extends
 * the fragment's items according to the request's description header, settles the refresh layout,
 * and asks the fragment to redraw. Type 0 and the default branch run the same steps except for how
 * a full page is treated. A failure, with or without a reply, returns false and finishes the
 * refresh layout.
 */
package app.ui3;

import app.api.ApiCallback;

import com.dx.ttchat.model.XtomResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class GuardListCallback extends ApiCallback {
    public final GuardListFragment2 owner;
    public final int mType;

    public GuardListCallback(GuardListFragment2 guardListFragment2, int i) {
        this.mType = i;
        this.owner = guardListFragment2;
    }

    // Intentionally empty.
    @Override
    public void onAfter() {
    }

    // Intentionally empty.
    @Override
    public void onBefore() {
    }

    @Override
    public void onSuccess(Call call, List list) {
        switch (this.mType) {
            default:
                String description = call.request().header("description");
                // Only a refresh empties the list, and a still-null list is created instead of
                // cleared so the first refresh works. A load-more keeps the existing items so the
                // new page is appended.
                if ("refresh".equals(description)) {
                    if (this.owner.items == null) {
                        this.owner.items = new ArrayList();
                    } else {
                        this.owner.items.clear();
                    }
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).k();
                } else if ("loadmore".equals(description)) {
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).h();
                }
                if (list != null && list.size() > 0) {
                    this.owner.items.addAll(list);
                }
                // With pageSize 20, a page of 20 or more calls s(true) on the layout. A page of 7,
                // an empty page or a null list calls s(false) and then j().
                if (list != null && list.size() >= this.owner.pageSize) {
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).s(true);
                } else {
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).s(false);
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).j();
                }
                // updateView returns early until both items and guardMe are set, so this call may
                // draw nothing yet.
                this.owner.updateView();
                return;
            case 0:
                String description2 = call.request().header("description");
                if ("refresh".equals(description2)) {
                    if (this.owner.items == null) {
                        this.owner.items = new ArrayList();
                    } else {
                        this.owner.items.clear();
                    }
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).k();
                } else if ("loadmore".equals(description2)) {
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).h();
                }
                if (list != null && list.size() > 0) {
                    this.owner.items.addAll(list);
                }
                // Unlike the default branch, a full page makes no call on the layout here; only a
                // short, empty or null page calls s(false) and then j().
                if (list == null || list.size() < this.owner.pageSize) {
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).s(false);
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).j();
                }
                this.owner.updateView();
                return;
        }
    }

    @Override
    public boolean onFailure(Call call, XtomResult xtomResult) {
        String description = call.request().header("description");
        if ("refresh".equals(description)) {
            ((SmartRefreshLayout) this.owner.binding.refreshLayout).k();
        } else if ("loadmore".equals(description)) {
            ((SmartRefreshLayout) this.owner.binding.refreshLayout).h();
        }
        return false;
    }

    @Override
    public boolean onNetFailure(Call call) {
        return onFailure(call, null);
    }
}
