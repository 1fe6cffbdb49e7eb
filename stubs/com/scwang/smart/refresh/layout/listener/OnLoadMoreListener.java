/* Stand-in for SmartRefreshLayout's OnLoadMoreListener (see constant/RefreshState). */
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
