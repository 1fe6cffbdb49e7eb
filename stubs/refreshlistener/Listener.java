/* Stand-in: SmartRefreshLayout's OnRefreshLoadMoreListener under the renamed name the app's code imports (see
 * com.scwang.smart.refresh.layout.SmartRefreshLayout). */
package refreshlistener;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/** Implemented either with the real method names or with refresh/loadMore taking the renamed
 * layout type; the real ones call the short ones unless overridden. */
public interface Listener extends OnRefreshLoadMoreListener {
    default void refresh(refresh.RefreshLayout refreshLayout) {
    }

    default void loadMore(refresh.RefreshLayout refreshLayout) {
    }

    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        refresh(refreshLayout instanceof refresh.RefreshLayout ? (refresh.RefreshLayout) refreshLayout : null);
    }

    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadMore(refreshLayout instanceof refresh.RefreshLayout ? (refresh.RefreshLayout) refreshLayout : null);
    }
}
