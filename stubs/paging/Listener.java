/* Stand-in: SmartRefreshLayout's OnRefreshLoadMoreListener under the renamed name the app's code imports (see
 * com.scwang.smart.refresh.layout.SmartRefreshLayout). */
package paging;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/** Its methods take the renamed layout type; the layout calls them through the real ones. */
public interface Listener extends OnRefreshLoadMoreListener {
    void onRefresh(refresh.RefreshLayout refreshLayout);

    void onLoadMore(refresh.RefreshLayout refreshLayout);

    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((refresh.RefreshLayout) refreshLayout);
    }

    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((refresh.RefreshLayout) refreshLayout);
    }
}
