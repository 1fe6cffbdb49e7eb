/*
 * Pull-to-refresh and load-more of InteractsFragment's SmartRefreshLayout (kind 5): a refresh asks
 * for page 1 again, a load-more for the next page; InteractsLoadCallback then ends the refresh or
 * load-more on the layout.
 */
package app.ui3;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public final class FragmentCallback implements OnRefreshLoadMoreListener {
    public final InteractsFragment owner;
    public final int kind;

    public FragmentCallback(InteractsFragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        owner.page = 1;
        owner.loadData("refresh");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        owner.page++;
        owner.loadData("loadmore");
    }
}
