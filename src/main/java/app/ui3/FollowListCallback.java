/*
 * Merges a page of results into GiftListFragment's gifts list, then calls
 * GiftListFragment.updateView. The request's description header decides whether the list is reset
 * first. The type 0 and default branches run identical steps, and unlike GuardListCallback neither
 * compares the page size nor calls s on the layout.
 */
package app.ui3;

import app.api.ApiCallback;

import com.dx.ttchat.model.XtomResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class FollowListCallback extends ApiCallback {
    public final GiftListFragment owner;
    public final int mType;

    public FollowListCallback(GiftListFragment giftListFragment, int i) {
        this.mType = i;
        this.owner = giftListFragment;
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
                // A refresh clears the existing list, or creates it when still null, then calls
                // k(). A load-more keeps the list so the new page is appended, then calls h(). Any
                // other header value does neither.
                if ("refresh".equals(description)) {
                    if (this.owner.gifts == null) {
                        this.owner.gifts = new ArrayList();
                    } else {
                        this.owner.gifts.clear();
                    }
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).k();
                } else if ("loadmore".equals(description)) {
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).h();
                }
                // A null or empty page adds nothing but still triggers the redraw below.
                if (list != null && list.size() > 0) {
                    this.owner.gifts.addAll(list);
                }
                GiftListFragment.updateView(this.owner);
                return;
            case 0:
                String description2 = call.request().header("description");
                if ("refresh".equals(description2)) {
                    if (this.owner.gifts == null) {
                        this.owner.gifts = new ArrayList();
                    } else {
                        this.owner.gifts.clear();
                    }
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).k();
                } else if ("loadmore".equals(description2)) {
                    ((SmartRefreshLayout) this.owner.binding.refreshLayout).h();
                }
                if (list != null && list.size() > 0) {
                    this.owner.gifts.addAll(list);
                }
                GiftListFragment.updateView(this.owner);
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
