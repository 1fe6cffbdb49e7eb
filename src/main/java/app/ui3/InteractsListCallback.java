/*
 * Reply to InteractsListFragment's page request. The fragment's request callback is the first
 * commit's NestedBannerHolder (mode 0 merges a page into the items, spinning the progress view
 * around the request; other modes remove the current entry); this is the name InteractsListFragment
 * builds it under, and it hands every hook to a NestedBannerHolder of the same mode.
 */
package app.ui3;

import com.dx.ttchat.model.XtomResult;

import app.api.ApiCallback;

import java.util.List;

import retrofit2.Call;

public final class InteractsListCallback extends ApiCallback {
    public final NestedBannerHolder handler;

    public InteractsListCallback(InteractsListFragment owner, int kind) {
        this.handler = new NestedBannerHolder(owner, kind);
    }

    @Override
    public void onBefore() {
        handler.onBefore();
    }

    @Override
    public void onAfter() {
        handler.onAfter();
    }

    @Override
    public boolean onFailure(Call call, XtomResult result) {
        return handler.onFailure(call, result);
    }

    @Override
    public void onSuccess(Call call, List list) {
        handler.onSuccess(call, list);
    }
}
